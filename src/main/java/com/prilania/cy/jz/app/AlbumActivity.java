/*
 * Hosts an album fragment and answers its callbacks: it tracks which picture numbers the user has
 * toggled, loads the album's items from the API once the fragment reports it is loaded, and sends
 * taps and confirmations to other screens through the Router. The selected-number set is shared by
 * toggling, the nine-picture cap, the long-picture confirmation and batch deletion. Toggling and
 * the cap read it as membership and a count, while confirmation and deletion turn it into a
 * comma-joined string. Intent extras such as "goPano", "goRoam", "no", "roomType" and "renderMode"
 * choose the route and the request parameters.
 */
package com.prilania.cy.jz.app;

import android.os.Bundle;
import android.util.Log;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.base.BaseActivity;
import com.prilania.cy.jz.base.BaseFragment;
import com.prilania.cy.jz.data.ApiData;
import com.prilania.cy.jz.data.DataManager;
import com.prilania.cy.jz.fragment.AlbumFragment;
import com.prilania.cy.jz.model.AlbumDetail;
import com.prilania.cy.jz.net.ApiExecutor;
import com.prilania.cy.jz.view.DeleteConfirmDialog;
import com.prilania.router.sdk.Router;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class AlbumActivity extends BaseActivity
    implements AlbumFragment.AlbumListener, DeleteConfirmDialog.ConfirmListener {

  /**
   * Picture numbers currently selected. Being a HashSet, duplicates collapse and the joined
   * strings follow hash order, not the order the user tapped.
   */
  private HashSet<String> selectedNos = new HashSet<>();

  /**
   * Builds ",a,b" and then drops the leading comma, so {"p1","p2"} gives "p1,p2" in set order.
   * fromIterable with no scheduler emits on the calling thread, so the builder is complete before
   * deleteCharAt runs. At least one selection is required, because deleteCharAt(0) throws on an
   * empty builder.
   */
  private String joinSelectedNos() {
    final StringBuilder builder = new StringBuilder();
    Observable.fromIterable(selectedNos)
        .subscribe(new Consumer<String>() {
          @Override public void accept(String s) throws Exception {
            builder.append(',').append(s);
          }
        });
    builder.deleteCharAt(0);
    return builder.toString();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_album);
  }

  @Override public void onItemToggled(AlbumDetail item) {
    String no = item.picNo.get();
    // add returns false when the number is already present, so a second toggle removes it and each
    // call flips membership.
    if (!selectedNos.add(no)) selectedNos.remove(no);
  }

  /**
   * Checked in a fixed priority: "goPano" wins over "goRoam", and only when neither is set does
   * the tap open the gallery with the full parameter map.
   */
  @Override public void onItemOpened(AlbumDetail item) {
    Log.d("Album", item.picNo.get() + " clicked");
    if (getIntent().getBooleanExtra("goPano", false)) {
      Map<String, Object> param = new HashMap<>();
      param.put("pno", item.picNo.get());
      Router.getInstance().route(this, "render", 2, param);
      return;
    }

    if (getIntent().getBooleanExtra("goRoam", false)) {
      Map<String, Object> param = new HashMap<>();
      param.put("url", "http://render.example/deco/pano/design/" + item.picNo.get());
      Router.getInstance().route(this, "roaming", 2, param);
      return;
    }

    Map<String, Object> param = new HashMap<>();
    param.put("no", getIntent().getStringExtra("no"));
    param.put("picNo", item.picNo.get());
    param.put("room_type", item.roomType.get());
    param.put("user_id", DataManager.getInstance().getPreferenceService().getUserId(this));
    param.put("user_token", DataManager.getInstance().getPreferenceService().getUserToken(this));
    param.put("tm", String.valueOf(System.currentTimeMillis()));
    param.put("roomName", getIntent().getStringExtra("roomName"));
    param.put("position", item.position.get());
    // -1 is passed through when the intent has no "renderMode".
    param.put("renderMode", getIntent().getIntExtra("renderMode", -1));

    Router.getInstance().route(this, "gallery", 0, param);
  }

  /**
   * Runs before the toggle is applied, so selectedNos.size() counts only the selections made
   * before this tap.
   */
  @Override public boolean canToggleItem(AlbumFragment fragment, AlbumDetail detail, boolean on) {
    // in the select-once mode at most nine pictures may be selected
    if (!(AlbumFragment.MODE_MULTI_SELECT_ONCE == fragment.getMode()
        && 8 < selectedNos.size()
        && on)) return true;
    // Reached only when turning an item on in that mode while nine (size greater than 8) are already
    // selected. Deselecting always passes.
    fragment.showMessage("只能选择9张图片");
    return false;
  }

  @Override public void onAlbumLoaded(final AlbumFragment fragment) {
    Bundle bundle = getIntent().getExtras();
    assert null != bundle;
    // getInt without a default yields 0 when the key is missing, so only an explicit -1 skips
    // loading.
    int roomType = bundle.getInt("roomType");
    if (-1 != roomType) {
      int renderMode = bundle.getInt("renderMode", -1);
      // -1 means no render mode, so the request gets null instead of a number.
      Integer mode = -1 == renderMode ? null : Integer.valueOf(renderMode);
      String no = bundle.getString("no");
      // Flattens the response's results into single metadata items, maps each to an AlbumDetail,
      // and collects them so the fragment receives the whole list in one call.
      ApiExecutor.getDefault().sync(false)
          .getDetailCollection(this, Integer.valueOf(roomType), no, mode)
          .flatMap(new Function<ApiData.DetailCollection.Response, Observable<ApiData.PicMetaData>>() {
            @Override public Observable<ApiData.PicMetaData> apply(
                ApiData.DetailCollection.Response response) throws Exception {
              return Observable.fromIterable(response.results);
            }
          })
          .map(AlbumDetail.fromMetaData(false, false))
          .toList()
          .subscribe(new Consumer<List<AlbumDetail>>() {
            @Override public void accept(List<AlbumDetail> pics) throws Exception {
              fragment.setAlbumItems(pics);
            }
          });
    }
  }

  @Override public void onConfirmSelection(AlbumFragment fragment) {
    String list = joinSelectedNos();
    Map<String, Object> param = new HashMap<>();
    param.put("longPicList", list);
    param.put("no", getIntent().getStringExtra("no"));
    Router.getInstance().route(this, "long-pic", 0, param);
  }

  /**
   * Produces the same comma-joined format as joinSelectedNos, from a trailing comma instead of a
   * leading one. It has the same need for at least one selection. On a response, the fragment,
   * cast to AlbumFragment, is told about the deletion before the dialog closes.
   */
  @Override public void deleteSelected(final BaseFragment fragment, final DeleteConfirmDialog dialog) {
    StringBuilder builder = new StringBuilder();
    for (String no : selectedNos) {
      builder.append(no).append(",");
    }
    builder.deleteCharAt(builder.length() - 1);
    String noList = builder.toString();

    Log.d("Album", builder.toString());
    ApiExecutor.getDefault().sync(false)
        .deleteRender(this, noList)
        .subscribe(new Consumer<ApiData.DeleteRender.Response>() {
          @Override public void accept(ApiData.DeleteRender.Response response) throws Exception {
            ((AlbumFragment) fragment).onItemsDeleted();
            dialog.dismiss();
          }
        });
  }
}
