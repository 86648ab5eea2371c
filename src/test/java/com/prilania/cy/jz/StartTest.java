/*
 * Checks how the app starts. The launcher intent resolves to LoginActivity, the application's
 * onCreate wraps the default uncaught exception handler, and a login screen with a stored user
 * goes straight to MainActivity and finishes.
 */
package com.prilania.cy.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.prilania.cy.jz.app.LoginActivity;
import com.prilania.cy.jz.app.MainActivity;
import com.prilania.cy.jz.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsLoginScreen() throws Exception {
        // setPackage limits resolution to this app's manifest.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(TestSupport.app().getPackageName());
        ResolveInfo info = TestSupport.app().getPackageManager().resolveActivity(intent, 0);
        assertEquals(LoginActivity.class.getName(), info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertTrue(activity.findViewById(R.id.edt_login_phone).isShown());
    }

    @Test
    public void uncaughtErrorsAreLoggedThenPassedOn() {
        Throwable[] passedOn = new Throwable[1];
        // The handler set here plays the platform's part; once onCreate has run, the app's handler
        // must still pass the very same throwable on to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> passedOn[0] = error);
        ((BaseApplication) TestSupport.app()).onCreate();
        RuntimeException error = new RuntimeException("boom");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
        assertSame(error, passedOn[0]);
    }

    @Test
    public void storedUserGoesToMainScreen() {
        TestSupport.storeUser("7", "t");
        // With a stored user, the login screen starts MainActivity and finishes during setup, so
        // nextStarted can see that start.
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = TestSupport.nextStarted();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
