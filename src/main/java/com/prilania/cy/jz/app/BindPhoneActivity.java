/*
 * Registers a phone number to an account obtained through third-party sign-in. The intent extras
 * supply the OAuth type, openid and uid; the user requests an SMS code, then logs in with phone
 * and code. A successful login stores the user id and token, binds the phone to the OAuth
 * identity, fetches the user profile into preferences and routes to the main screen. The
 * main-thread Handler drives the 60-step countdown on the SMS button and is also used to cancel it
 * when the request fails.
 */
package com.prilania.cy.jz.app;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.base.BaseActivity;
import com.prilania.cy.jz.data.ApiData;
import com.prilania.cy.jz.data.DataManager;
import com.prilania.cy.jz.data.PrefService;
import com.prilania.cy.jz.net.ApiExecutor;
import com.prilania.cy.jz.util.ActivityHelper;
import com.prilania.router.sdk.Router;

import io.reactivex.functions.Consumer;

public final class BindPhoneActivity extends BaseActivity {
    /**
     * These three extras are read once in onCreate and passed only to the bindPhone call in
     * onLogin.
     */
    private String oauthType;
    private String openid;
    private String uid;
    private ApiExecutor mApiExecutor = ApiExecutor.getDefault();
    /**
     * Bound to the main looper in onCreate so the countdown can change the button from posted
     * runnables; onGetSms relies on it being set.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the launching intent carries extras; getExtras returns null otherwise and the
        // next line would throw.
        Bundle bundle = getIntent().getExtras();
        oauthType = bundle.getString("oauthType");
        openid = bundle.getString("openid");
        uid = bundle.getString("uid");

        setContentView(R.layout.activity_bind_phone);
        ActivityHelper.enableHomeAsUpIndicator(this, R.id.toolbar);
        ActivityHelper.setToolbarTitle(this, R.id.toolbar_title, "注册绑定");

        mHandler = new Handler(getMainLooper());
    }

    /**
     * Returns the typed phone text, or null when the field is not in the current layout.
     */
    @Nullable
    private String getPhone() {
        EditText phone = (EditText) findViewById(R.id.edt_login_phone);
        return phone != null ? phone.getText().toString() : null;
    }

    @Nullable
    private String getCode() {
        EditText sms = (EditText) findViewById(R.id.edt_login_sms);
        return sms != null ? sms.getText().toString() : null;
    }

    /**
     * Returns true only when at least one value is passed and none is null or empty, e.g. ("138",
     * "") gives false and an empty call gives false.
     */
    private boolean validate(String... params) {
        if (params.length != 0) {
            for (String param : params) {
                if (TextUtils.isEmpty(param)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Starts the button countdown right away and fetches an SMS code; on success the returned code
     * is written into the SMS field, on failure the countdown is cancelled and the button
     * restored.
     */
    public void onGetSms(final View v) {
        final String phone = getPhone();
        if (!validate(phone)) {
            Toast.makeText(this, "请检查参数", Toast.LENGTH_SHORT).show();
        } else {
            // The clicked view is the countdown button, so the same view is disabled, relabelled
            // and later restored.
            final TextView txv = (TextView) v;
            final CountDown countDown = new CountDown(mHandler, txv);
            mHandler.post(countDown);
            // The countdown is posted before the request, so the button is disabled at once, even
            // before the response arrives.
            mApiExecutor.sync(false).getSms(this, phone)
                    .subscribe(new Consumer<ApiData.GetSms.Response>() {
                        @Override
                        public void accept(ApiData.GetSms.Response response) throws Exception {
                            EditText sms = (EditText) findViewById(R.id.edt_login_sms);
                            if (sms != null) sms.setText(response.getCode());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Removing this exact runnable stops any pending tick; re-enabling and
                            // resetting the label undoes the state it set.
                            mHandler.removeCallbacks(countDown);
                            txv.setEnabled(true);
                            txv.setText("获取验证码");
                        }
                    });
        }
    }

    /**
     * Runs four dependent steps in sequence: login, bind phone, fetch profile, go to main. Each
     * step starts only from the previous one's success handler, and the activity itself is given
     * as the error handler at every step.
     */
    public void onLogin(View v) {
        final String phone = getPhone();
        final String code = getCode();
        if (!validate(phone, code)) {
            Toast.makeText(this, "请检查参数", Toast.LENGTH_SHORT).show();
        } else {
            final BindPhoneActivity activity = this;
            mApiExecutor.sync(false).login(this, phone, code)
                    .subscribe(new Consumer<ApiData.Login.Response>() {
                        @Override
                        public void accept(ApiData.Login.Response response) throws Exception {
                            // Id and token are saved before the bind request is made.
                            PrefService service = DataManager.getInstance().getPreferenceService();
                            service.setUserId(activity, String.valueOf(response.getUser_id()));
                            service.setUserToken(activity, response.getToken());
                            mApiExecutor.sync(false).bindPhone(activity, oauthType, openid, uid, phone)
                                    .subscribe(new Consumer<ApiData.BindPhone.Response>() {
                                        @Override
                                        public void accept(ApiData.BindPhone.Response response) throws Exception {
                                            // The profile is fetched only after binding succeeds,
                                            // and its avatar, nickname, phone and coin are cached
                                            // before leaving the screen.
                                            mApiExecutor.sync(false).getUserInfo(activity)
                                                    .subscribe(new Consumer<ApiData.GetInfo.Response>() {
                                                        @Override
                                                        public void accept(ApiData.GetInfo.Response response) throws Exception {
                                                            PrefService service = DataManager.getInstance().getPreferenceService();
                                                            service.setUserAvatar(activity, response.getAvatar());
                                                            service.setUserNickname(activity, response.getNickname());
                                                            service.setUserPhone(activity, String.valueOf(response.getPhone()));
                                                            service.setUserCoin(activity, String.valueOf(response.getCoin()));
                                                            gotoMain();
                                                        }
                                                    }, BindPhoneActivity.this);
                                        }
                                    }, BindPhoneActivity.this);
                        }
                    }, this);
        }
    }

    /**
     * Finishing after routing removes this screen from the back stack.
     */
    private void gotoMain() {
        Router.getInstance().route(this, "main", 0);
        finish();
    }

    /**
     * Counts down one step per second on the given button, keeping it disabled until the count
     * reaches zero.
     */
    private static class CountDown implements Runnable {
        private Handler mHandler;
        private TextView mButton;
        /**
         * With a start of 60 and pre-decrement, the label shows (59) down to (0); the next tick
         * sees 0 and re-enables the button, about 60 seconds after the first run.
         */
        private int sum = 60;

        private CountDown(Handler handler, TextView v) {
            this.mHandler = handler;
            this.mButton = v;
        }

        @Override
        public void run() {
            if (sum != 0) {
                mButton.setEnabled(false);
                mButton.setText("(" + --sum + ")");
                // Reposting itself keeps the loop going; removeCallbacks on this instance is what
                // stops it early.
                mHandler.postDelayed(this, 1000);
            } else {
                mButton.setEnabled(true);
                mButton.setText("获取验证码");
            }
        }
    }
}
