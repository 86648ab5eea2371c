/*
 * Shows a gallery whose system bars can be hidden and shown with the switcher button. A system-UI
 * visibility listener keeps mIsImmersive in step with whether the fullscreen flag is set, and
 * toggleImmersive reads that flag to choose which set of flags to apply. The fragment asks this
 * activity for its fixed title.
 */
package com.prilania.cy.jz.app;

import android.os.Bundle;
import android.view.View;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.base.BaseActivity;
import com.prilania.cy.jz.fragment.GalleryFragment;
import com.prilania.cy.jz.util.ActivityHelper;

public class GalleryActivity extends BaseActivity implements GalleryFragment.GalleryPresenter {

    /**
     * Updated only by the visibility listener, not by toggleImmersive itself, so it reflects the
     * system's actual state, including when the bars return by other means.
     */
    private boolean mIsImmersive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gallery);
        ActivityHelper.enableHomeAsUpIndicator(this,R.id.toolbar);

        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                mIsImmersive = isImmersive(visibility);
            }
        });
        findViewById(R.id.fragment_gallery_switcher).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zoom();
            }
        });
    }

    /**
     * Treats the screen as immersive whenever the fullscreen flag is set.
     */
    private boolean isImmersive(int visibility) {
        return (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
    }

    @Override
    public String getGalleryTitle() {
        return "主卧";
    }

    /**
     * Zooming currently only switches immersive mode.
     */
    private void zoom() {
        toggleImmersive();

    }

    private void toggleImmersive() {

        View decorView = getWindow().getDecorView();
        // Both branches keep the LAYOUT_ flags, so content stays laid out full-screen and does not
        // resize as the bars appear or hide.
        if(mIsImmersive) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        } else {
            // Hides the status and navigation bars; immersive-sticky lets a swipe reveal them
            // briefly without clearing these flags.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

}
