package com.prilania.cy.jz.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

/**
 * A screen's fragment: its listener is the hosting activity, and its title goes to the toolbar it
 * sets up.
 */
public abstract class BaseFragment extends Fragment {

    private Object mListener;

    protected abstract String getTitle();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListener = context;
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    protected Object getListener() {
        return mListener;
    }

    /**
     * The toolbar becomes the action bar, with an up arrow and this fragment's title.
     */
    protected void setupToolbar(Toolbar toolbar) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getTitle());
        }
    }

    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
