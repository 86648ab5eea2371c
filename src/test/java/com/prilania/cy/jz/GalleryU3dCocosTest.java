/*
 * Drives the gallery, the 3D screen and the game entry activity under Robolectric. The gallery and
 * 3D tests get their launch intent from routed, which asks the Router singleton to route from a
 * throwaway activity and hands back whatever that activity tried to start. As a result they check
 * the route table and the screen together. The game test builds its activity directly and relies
 * on the log line that the static call writes before it crosses into native code.
 */
package com.prilania.cy.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.cy.jz.app.AppActivity;
import com.prilania.cy.jz.app.GalleryActivity;
import com.prilania.cy.jz.app.U3dActivity;
import com.prilania.cy.jz.util.PreferenceHelper;
import com.prilania.cy.jz.util.SnapHelperSelector;
import com.prilania.cy.jz.widget.CustomUnityPlayer;
import com.prilania.router.sdk.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GalleryU3dCocosTest {

    /**
     * Returns the intent the router starts for the name, or null when the route starts nothing;
     * the request code is always 0, and the gallery test passes null params.
     */
    private static Intent routed(String name, Map<String, Object> params) {
        // A bare activity is enough as the host, since only its shadow's record of started
        // activities is read.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().route(from, name, 0, params);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void galleryShowsTitleListsAndTogglesImmersive() {
        // Building from the routed intent makes the screen read exactly the extras the router put
        // in, which here is none.
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, routed("gallery", null)).setup().get();
        assertEquals("主卧", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView switcher = (RecyclerView) activity.findViewById(R.id.fragment_gallery_switcher);
        RecyclerView indicator = (RecyclerView) activity.findViewById(R.id.fragment_gallery_indicator);
        assertEquals(43, switcher.getAdapter().getItemCount());
        assertEquals(49, indicator.getAdapter().getItemCount());
        // Spot-checks the indicator's two view types at positions 2, 3 and 46; an adapter change
        // that shifts which positions get type 1 breaks these lines.
        assertEquals(0, indicator.getAdapter().getItemViewType(2));
        assertEquals(1, indicator.getAdapter().getItemViewType(3));
        assertEquals(0, indicator.getAdapter().getItemViewType(46));

        // The screen has already installed a fling listener on the indicator; attaching a fresh
        // SnapHelperSelector must neither throw nor replace it.
        RecyclerView.OnFlingListener snapping = indicator.getOnFlingListener();
        new SnapHelperSelector().attachToRecyclerView(indicator);
        assertSame(snapping, indicator.getOnFlingListener());

        // From the starting state, one click on the switcher must set SYSTEM_UI_FLAG_FULLSCREEN on
        // the decor view.
        switcher.performClick();
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void threeDScreenOnTheEngine() {
        // designNo goes in as a router param and must come back unchanged from
        // Android_GetNowDesignID.
        Map<String, Object> params = new HashMap<>();
        params.put("designNo", "D8");
        U3dActivity activity = Robolectric.buildActivity(U3dActivity.class, routed("u3d", params)).setup().get();
        // The first child of the content frame must be the player view itself rather than a
        // wrapping layout, and it must already hold focus after setup.
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content instanceof CustomUnityPlayer);
        assertTrue(content.isFocused());
        assertEquals("D8", activity.Android_GetNowDesignID());

        // The static key-value calls write to the same preferences that PreferenceHelper reads, as
        // the last assertion checks with the activity as context.
        U3dActivity.setStringForKey("scene", "{\"room\":1}");
        U3dActivity.setIntForKey("level", 3);
        assertEquals("{\"room\":1}", U3dActivity.getStringForKey("scene"));
        assertEquals(3, U3dActivity.getIntForKey("level"));
        assertEquals("{\"room\":1}", PreferenceHelper.getString(activity, "scene", ""));

        // Only the exact label "Back To Main" finishes the screen; any other label leaves it
        // running.
        activity.Android_ButtonAction("Other");
        assertFalse(activity.isFinishing());
        activity.Android_ButtonAction("Back To Main");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cocosCallLogsThenReachesTheNativeSide() {
        Robolectric.buildActivity(AppActivity.class).setup();
        try {
            // CPPSayHello logs its arguments and then calls a native method that has no linked
            // implementation in this JVM, so UnsatisfiedLinkError is the expected outcome;
            // reaching fail means no native call was made.
            AppActivity.CPPSayHello("hi", 2);
            fail("the game's native library is not here");
        } catch (UnsatisfiedLinkError expected) {
            // The newest log entry must show b as the first argument and a as the second, which
            // checks that the log is written before the native call throws.
            assertEquals("android收到C++来的数据：b=hi,a=2", ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg);
        }
    }
}
