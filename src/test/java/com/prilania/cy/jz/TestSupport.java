package com.prilania.cy.jz;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.prilania.cy.jz.data.ApiData;
import com.prilania.cy.jz.data.DataManager;
import com.prilania.cy.jz.data.PrefService;
import com.prilania.cy.jz.net.ApiExecutor;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import stub.backend.BackendServer;

/** The backend stand-in, started once for the whole run, and waiting for the app's answers. */
public final class TestSupport {

    public static void startBackend() throws Exception {
        synchronized (System.class) {
            if (System.getProperty("jz.api.base_url") == null) {
                BackendServer backend = new BackendServer(0);
                backend.start();
                System.setProperty("jz.api.base_url", backend.baseUrl());
            }
        }
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static PrefService prefs() {
        return DataManager.getInstance().getPreferenceService();
    }

    /** Signs a new user in on the backend stand-in and stores it as the login screen does. */
    public static void signInOnBackend(String phone) throws Exception {
        startBackend();
        ApiExecutor api = ApiExecutor.getDefault().sync(true);
        String code = api.getSms(app(), phone).blockingFirst().getCode();
        ApiData.Login.Response login = api.login(app(), phone, code).blockingFirst();
        storeUser(String.valueOf(login.getUser_id()), login.getToken());
    }

    /** A user as the login screens store one. */
    public static void storeUser(String id, String token) {
        prefs().setUserId(app(), id);
        prefs().setUserToken(app(), token);
        prefs().setUserAvatar(app(), "http://127.0.0.1:9/avatar.png");
        prefs().setUserNickname(app(), "小明");
        prefs().setUserCoin(app(), "120");
        prefs().setUserPhone(app(), "13800000000");
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private TestSupport() {
    }
}
