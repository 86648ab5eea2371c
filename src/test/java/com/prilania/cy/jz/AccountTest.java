/*
 * Robolectric tests of sign-in: the SMS code button, phone login, backend error messages, errors
 * raised on other threads, and WeChat login that first binds a phone. Each test starts the backend
 * and drives LoginActivity or BindPhoneActivity by clicking views. It waits with
 * TestSupport.waitFor for asynchronous results, then checks toasts, started intents and the user
 * fields stored through TestSupport.prefs.
 */
package com.prilania.cy.jz;

import static com.prilania.cy.jz.TestSupport.prefs;
import static com.prilania.cy.jz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.prilania.cy.jz.app.BindPhoneActivity;
import com.prilania.cy.jz.app.LoginActivity;
import com.prilania.cy.jz.app.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.wechat.friends.Wechat;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startBackend();
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    /** Enters the phone and taps the get-code button; returns once the code is filled in. */
    private static void getCode(Activity activity, String phone) throws Exception {
        final Activity screen = activity;
        ((EditText) activity.findViewById(R.id.edt_login_phone)).setText(phone);
        activity.findViewById(R.id.btn_get_sms).performClick();
        waitFor(() -> text(screen, R.id.edt_login_sms).length() == 6);
    }

    private static Intent waitForStart(Activity activity) throws Exception {
        final Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in the
        // array; unlike a local variable, an array element can be assigned inside a lambda.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void smsCodeCountsDownAndFillsTheCode() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Button button = (Button) activity.findViewById(R.id.btn_get_sms);

        // With no phone entered, the click is rejected with a toast before any request is sent.
        button.performClick();
        assertEquals("请检查参数", ShadowToast.getTextOfLatestToast());

        getCode(activity, "13800000001");
        // While the countdown runs, the button stays disabled and shows the remaining seconds in
        // brackets.
        assertFalse(button.isEnabled());
        assertEquals("(59)", button.getText().toString());
    }

    @Test
    public void failedSmsRequestRestoresTheButton() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Button button = (Button) activity.findViewById(R.id.btn_get_sms);
        ((EditText) activity.findViewById(R.id.edt_login_phone)).setText("12");
        // A two-digit phone makes the request fail, after which the button must be enabled again
        // with its original label.
        button.performClick();
        waitFor(() -> button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void phoneLoginStoresTheUserAndOpensMain() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        getCode(activity, "13800000002");
        activity.findViewById(R.id.btn_login).performClick();

        // Login finishes LoginActivity and starts MainActivity. The stored user fields come from
        // the backend's reply, including the nickname and avatar it assigns.
        Intent main = waitForStart(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNotEquals("", prefs().getUserId(activity));
        assertNotEquals("", prefs().getUserToken(activity));
        assertEquals("用户2", prefs().getUserNickname(activity));
        assertEquals("13800000002", prefs().getUserPhone(activity));
        assertEquals("0", prefs().getUserCoin(activity));
        assertTrue(prefs().getUserAvatar(activity).endsWith(".png"));
    }

    @Test
    public void wrongCodeShowsTheBackendMessage() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_login_phone)).setText("13800000003");
        ((EditText) activity.findViewById(R.id.edt_login_sms)).setText("000000x");
        // A seven-character code is sent as typed; the backend's own error text is shown and no
        // token is stored.
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", prefs().getUserToken(activity));
    }

    @Test
    public void anErrorFromAnotherThreadIsShownOnTheMainThread() throws Exception {
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The error reaches RxJavaPlugins on a worker thread. Joining the worker before idling the
        // main looper makes sure the toast posted to the main thread is already queued, and idle
        // then runs it.
        Thread worker = new Thread(() -> RxJavaPlugins.onError(new IllegalStateException("网络不可用")));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatLoginBindsAPhoneThenSignsInDirectly() throws Exception {
        // A registered WeChat account lets the WeChat button sign in without real authorization.
        Platform.addAccount(Wechat.NAME, new PlatformDb("wx-42", "微信用户", "http://127.0.0.1:9/wx.png", "m"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_wechat).performClick();
        Intent bind = waitForStart(login);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("WeChat_MP", bind.getStringExtra("oauthType"));
        // Idling the looper confirms that the WeChat login started only the bind screen and
        // nothing after it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        BindPhoneActivity bindPhone = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        ((EditText) bindPhone.findViewById(R.id.edt_login_phone)).setText("13800000004");
        ((EditText) bindPhone.findViewById(R.id.edt_login_sms)).setText("000000x");
        // A wrong code is tried first, which covers the bind screen's error path before the real
        // code from getCode succeeds.
        bindPhone.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        getCode(bindPhone, "13800000004");
        bindPhone.findViewById(R.id.btn_login).performClick();
        Intent main = waitForStart(bindPhone);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("13800000004", prefs().getUserPhone(bindPhone));

        // Clearing the stored id, token and phone signs the user out locally. A second WeChat
        // login then goes straight to MainActivity because the account is already bound, and the
        // phone is stored again from the backend.
        prefs().removeUserId(login);
        prefs().removeUserToken(login);
        prefs().removeUserPhone(login);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.findViewById(R.id.btn_wechat).performClick();
        Intent direct = waitForStart(again);
        assertEquals(MainActivity.class.getName(), direct.getComponent().getClassName());
        assertEquals("13800000004", prefs().getUserPhone(again));
    }
}
