/*
 * Builds the settings screen through data binding: a fresh CustomToolbar.ToolbarData gets its
 * title, and the activity_settings binding then receives it as the toolbar's data.
 */
package com.prilania.cy.jz.app;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.base.BaseActivity;
import com.prilania.cy.jz.databinding.ActivitySettingsBinding;
import com.prilania.cy.jz.widget.CustomToolbar;

public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        CustomToolbar.ToolbarData toolbarData = new CustomToolbar.ToolbarData();
        // The title is set on the data before the binding receives it.
        toolbarData.title.set("设置");
        binding.setToolbarData(toolbarData);
    }
}
