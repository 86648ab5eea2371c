/*
 * Builds a gallery screen with two horizontal lists: a switcher that snaps one page at a time and
 * an indicator strip. The host activity must implement GalleryPresenter, which supplies the
 * toolbar title. Both lists get the same layout settings from commonConfiguration and a
 * PagerSnapHelper each. setAlign then links the switcher to the indicator and gives both lists the
 * one shared SnapHelperSelector instance.
 */
package com.prilania.cy.jz.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.util.SnapHelperSelector;
import com.prilania.cy.jz.view.IndicatorAdapter;
import com.prilania.cy.jz.view.SwitcherAdapter;
import com.prilania.cy.jz.widget.CustomRecyclerView;

public class GalleryFragment extends Fragment {
    private GalleryPresenter mGalleryPresenter;
    private CustomRecyclerView mSwitcher;
    private CustomRecyclerView mIndicator;
    /**
     * One selector instance, handed to both lists in setAlign and to IndicatorSnapHelper whenever
     * one is built.
     */
    private SnapHelperSelector mSelector = new SnapHelperSelector();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement GalleryPresenter.
        mGalleryPresenter = (GalleryPresenter) activity;
    }

    @Override
    public void onDetach() {
        mGalleryPresenter = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        TextView title = (TextView) view.findViewById(R.id.toolbar_title);
        // The title comes from the host, which onAttach stored before the fragment lifecycle
        // reaches onViewCreated.
        title.setText(mGalleryPresenter.getGalleryTitle());

        mSwitcher = (CustomRecyclerView) view.findViewById(R.id.fragment_gallery_switcher);
        commonConfiguration(mSwitcher);
        mSwitcher.setAdapter(new SwitcherAdapter());
        PagerSnapHelper switcherHelper = new PagerSnapHelper();
        switcherHelper.attachToRecyclerView(mSwitcher);

        mIndicator = (CustomRecyclerView) view.findViewById(R.id.fragment_gallery_indicator);
        commonConfiguration(mIndicator);
        mIndicator.setAdapter(new IndicatorAdapter(getContext(), 7));
        // The indicator gets an item decoration built from the same context as its adapter.
        mIndicator.addItemDecoration(new IndicatorAdapter.IndicatorItemDecoration(getContext()));
        PagerSnapHelper indicatorHelper = new PagerSnapHelper();
        indicatorHelper.attachToRecyclerView(mIndicator);

        // Runs last, once both lists have their adapters, layout managers and snap helpers.
        setAlign();
    }

    /**
     * Aligns the switcher with the indicator through attachAlign, then gives the same selector to
     * both lists.
     */
    private void setAlign() {
        mSwitcher.attachAlign(mIndicator);
        mSwitcher.attachSelector(mSelector);
        mIndicator.attachSelector(mSelector);
    }

    /**
     * Sets fixed size, no nested scrolling, no overscroll effect and a horizontal
     * LinearLayoutManager. The list is returned for chaining, although the callers here ignore the
     * return value.
     */
    private RecyclerView commonConfiguration(RecyclerView rv) {
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(lm);
        return rv;
    }


    /**
     * A LinearSnapHelper that passes its distance and target-position calculations to whichever
     * snap helper the selector returns at call time, while finding the snap view with the
     * LinearSnapHelper logic.
     */
    private static class IndicatorSnapHelper extends LinearSnapHelper {

        private SnapHelperSelector selector;

        private IndicatorSnapHelper(SnapHelperSelector selector) {
            this.selector = selector;
        }

        @Override
        public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
            super.attachToRecyclerView(recyclerView);
            // The selector is attached to the same list after the base class has attached itself.
            selector.attachToRecyclerView(recyclerView);
        }

        @Override
        public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
            return selector.getSnapHelper().calculateDistanceToFinalSnap(layoutManager, targetView);
        }

        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            return selector.getSnapHelper().findTargetSnapPosition(layoutManager, velocityX, velocityY);
        }

        @Override
        public View findSnapView(RecyclerView.LayoutManager layoutManager) {
            // Keeps LinearSnapHelper's own choice of snap view, unlike the two overrides above
            // that go through the selector.
            return super.findSnapView(layoutManager);
        }
    }

    /**
     * Implemented by the host activity to supply the toolbar title.
     */
    public interface GalleryPresenter {
        String getGalleryTitle();
    }
}
