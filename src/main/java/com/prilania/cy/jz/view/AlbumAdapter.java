/*
 * Shows AlbumDetail items in a RecyclerView through data-bound rows and reports to one listener
 * when a row is tapped or an item's checked observable changes. setItems replaces the list and
 * moves a single shared property callback from the old items onto the new ones. forEachItem runs
 * an action over a snapshot of the items.
 */
package com.prilania.cy.jz.view;

import android.databinding.Observable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilania.cy.jz.databinding.ItemAlbumBinding;
import com.prilania.cy.jz.model.AlbumDetail;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The album's pictures. A tap on an item and a change of its check state go to the listener.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ViewHolder> {

    public interface AlbumAdapterListener {
        void onItemClicked(AlbumDetail detail);

        void onItemChecked(AlbumDetail detail, boolean checked);
    }

    private final AlbumAdapterListener mListener;
    private final List<AlbumDetail> mItems = new ArrayList<>();
    private boolean mLoaded = false;

    /**
     * All items share this one callback, so the sender is compared by reference with each item's
     * checked field to find the item that changed. The loop does not stop at the first match, so
     * an item held twice is reported twice.
     */
    private final Observable.OnPropertyChangedCallback mCheckedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            for (AlbumDetail detail : mItems) {
                if (detail.checked == sender) {
                    mListener.onItemChecked(detail, detail.checked.get());
                }
            }
        }
    };

    public AlbumAdapter(AlbumAdapterListener listener) {
        mListener = listener;
    }

    public void setLoaded(boolean loaded) {
        mLoaded = loaded;
    }

    public void setItems(List<AlbumDetail> items, boolean loaded) {
        // Detaching from the old items first stops items that are no longer shown from reporting
        // check changes.
        for (AlbumDetail detail : mItems) {
            detail.checked.removeOnPropertyChangedCallback(mCheckedCallback);
        }
        mItems.clear();
        mItems.addAll(items);
        for (AlbumDetail detail : mItems) {
            detail.checked.addOnPropertyChangedCallback(mCheckedCallback);
        }
        mLoaded = loaded;
        notifyDataSetChanged();
    }

    public void forEachItem(Consumer<AlbumDetail> action) {
        try {
            // Iterating over a copy lets the action change the adapter's list without a
            // ConcurrentModificationException. A checked exception from accept stops the loop and
            // is rethrown wrapped in a RuntimeException.
            for (AlbumDetail detail : new ArrayList<>(mItems)) {
                action.accept(detail);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAlbumBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AlbumDetail detail = mItems.get(position);
        holder.binding.setDetail(detail);
        // Flushing the binding now puts this item's values into the row before it is laid out, not
        // on the next frame.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClicked(detail);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemAlbumBinding binding;

        private ViewHolder(ItemAlbumBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
