package com.prilania.cy.jz.widget;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * The app's toolbar; a binding sets its title from ToolbarData.
 */
public class CustomToolbar extends Toolbar {

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class ToolbarData {

        public final ObservableField<String> title = new ObservableField<>();

    }
}
