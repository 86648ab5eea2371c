/*
 * The launch property chooses among three intent shapes, and each is limited to the app's package
 * so that only its own manifest can answer. print then walks the decor view depth first, adding
 * two spaces of indent per level and skipping hidden subtrees.
 */
package com.prilania.cy.jz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command: opens the manifest's launcher activity (or -Dlaunch=ROUTE or URL) as Android
 * would, runs the main looper and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String target = System.getProperty("launch", "");
        Intent intent;
        if (target.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        } else if (target.startsWith("http")) {
            intent = new Intent("com.prilania.jz.action.DEFAULT", Uri.parse(target));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("jz://" + target));
        }
        // Without the package, resolution could pick a handler from another installed app instead
        // of this manifest.
        intent.setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        // Fails early and names the intent when no filter matches.
        if (info == null) throw new IllegalArgumentException("nothing answers " + intent);
        // asSubclass throws ClassCastException for a resolved class that is not an Activity,
        // before Robolectric tries to build it.
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Idling runs work posted during setup, so the next started activity and the printed tree
        // show the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("activity: " + activity.getClass().getName());
        // Only the first queued start is printed; the tree printed afterwards is still this
        // activity's.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) System.out.println("started: " + next);
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is INVISIBLE or GONE is skipped, and so are all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Ids of 0 or below, NO_ID included, have no entry name, so they are not looked up.
        if (view.getId() > 0) {
            try {
                // getResourceEntryName throws for ids that have no resource entry, such as ones
                // generated at runtime; the failure is swallowed and the line is printed without a
                // name.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        // EditText extends TextView, so an edit field prints both its hint and its text.
        if (view instanceof EditText) line.append(" hint=\"").append(((EditText) view).getHint()).append('"');
        if (view instanceof TextView) line.append(" \"").append(((TextView) view).getText()).append('"');
        if (view.isClickable()) line.append(" [clickable]");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
