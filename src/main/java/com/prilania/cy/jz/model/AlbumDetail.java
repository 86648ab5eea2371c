package com.prilania.cy.jz.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.prilania.cy.jz.data.ApiData;

import io.reactivex.functions.Function;

/**
 * One picture of an album, as item_album shows it.
 */
public final class AlbumDetail {

    public final ObservableField<String> picNo = new ObservableField<>();
    public final ObservableInt roomType = new ObservableInt();
    public final ObservableInt position = new ObservableInt();
    public final ObservableField<String> photoUrl = new ObservableField<>();
    /** The item shows its check box. */
    public final ObservableBoolean selectMode = new ObservableBoolean();
    public final ObservableBoolean checked = new ObservableBoolean();

    /**
     * Turns the backend's picture data into album items in the given select mode and check state.
     */
    public static Function<ApiData.PicMetaData, AlbumDetail> fromMetaData(final boolean selectMode, final boolean checked) {
        return new Function<ApiData.PicMetaData, AlbumDetail>() {
            @Override
            public AlbumDetail apply(ApiData.PicMetaData data) {
                AlbumDetail detail = new AlbumDetail();
                detail.picNo.set(data.render_no);
                detail.roomType.set(data.room_type);
                detail.position.set(data.position);
                detail.photoUrl.set(data.url);
                detail.selectMode.set(selectMode);
                detail.checked.set(checked);
                return detail;
            }
        };
    }
}
