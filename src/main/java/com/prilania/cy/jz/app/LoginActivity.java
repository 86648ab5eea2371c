/*
 * Handles sign-in by phone number plus SMS code or by WeChat authorization, and skips the screen
 * when a user id and token are already stored. Phone login calls login, stores the returned id and
 * token, then fetches the user profile and stores avatar, nickname, phone and coin before routing
 * to main. WeChat login runs through the share SDK callbacks, which post message codes back to
 * handleMessage. There, MSG_LOGIN builds an oauth request from the WeChat database entries, then
 * either opens BindPhoneActivity when the returned token is empty or stores credentials and
 * profile the same way as phone login.
 */
package com.prilania.cy.jz.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.prilania.cy.jz.R;
import com.prilania.cy.jz.base.BaseActivity;
import com.prilania.cy.jz.data.ApiData;
import com.prilania.cy.jz.data.DataManager;
import com.prilania.cy.jz.data.PrefService;
import com.prilania.cy.jz.net.ApiExecutor;
import com.prilania.router.sdk.Router;
import com.mob.tools.utils.UIHandler;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;

public final class LoginActivity extends BaseActivity implements PlatformActionListener, Handler.Callback{

    /**
     * Every request in this class goes through sync(false) on this executor.
     */
    private   ApiExecutor mApiExecutor = ApiExecutor.getDefault();
    /**
     * Created only in onCreate's layout branch, on the main looper, so the SMS countdown depends
     * on the login screen having been shown.
     */
    private Handler mHandler;
    /**
     * Message codes for handleMessage; authorize, login and the share SDK callbacks post them
     * through UIHandler with this activity as the callback.
     */
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_COMPLETE = 5;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both a stored user id and a stored token are needed to skip login; if either is empty,
        // the form is shown instead.
        PrefService mPrefService = DataManager.getInstance().getPreferenceService();
        String userId =mPrefService.getUserId(this);
        String userToken =mPrefService.getUserToken(this);
        if(!TextUtils.isEmpty(userId)&&!TextUtils.isEmpty(userToken))
            gotoMain();
        else {
            setContentView(R.layout.activity_login);
            mHandler = new Handler(getMainLooper());
        }
    }

    @Nullable
    private String getPhone() {
        EditText edtPhone = (EditText) findViewById(R.id.edt_login_phone);
        // Returns null when the view is absent, which validate then rejects as empty.
        return edtPhone != null ? edtPhone.getText().toString() : null;
    }

    @Nullable
    private String getCode() {
        EditText edtSms = (EditText) findViewById(R.id.edt_login_sms);
        return edtSms != null ? edtSms.getText().toString() : null;
    }

    /**
     * True only when at least one value is given and none is null or empty; a call with no
     * arguments returns false.
     */
    private boolean validate(String... params) {
        if(params.length == 0)
            return false;
        for(String param: params)
            if(TextUtils.isEmpty(param))
                return false;
        return true;
    }

    /**
     * Re-posts itself once a second on the given handler, keeping the button disabled and showing
     * the remaining seconds until the count reaches zero.
     */
    private static class CountDown implements Runnable {

        private Handler mHandler;
        private TextView mButton;
        /**
         * Starting at 60 and decremented before display, the label reads (59) down to (0), then
         * the next run at sum 0 re-enables the button, about 60 seconds after the first post.
         */
        private int sum = 60;
        private CountDown(Handler handler, TextView button) {
            mHandler = handler;
            mButton = button;
        }

        @Override
        public void run() {
            if(sum!=0) {
                mButton.setEnabled(false);
                mButton.setText("("+(--sum)+")");
                mHandler.postDelayed(this,1000);
            }else{
                mButton.setEnabled(true);
                mButton.setText("获取验证码");
            }
        }

    }

    public void onGetSms(View v) {
        String phone = getPhone();
        if(!validate(phone))
            Toast.makeText(this, "请检查参数", Toast.LENGTH_SHORT).show();
        else {
            final TextView txv = (TextView) v;
            final CountDown countDown =   new CountDown(mHandler,txv);
            // The countdown starts before the request, so the button is disabled at once while the
            // SMS request is in flight.
            mHandler.post(countDown);

            mApiExecutor.sync(false).getSms(this, phone).subscribe(
                    new Consumer<ApiData.GetSms.Response>() {
                        @Override
                        public void accept(ApiData.GetSms.Response response) throws Exception {
                            // On success the returned code is filled into the SMS field, so the
                            // user does not have to type it.
                            EditText edit = (EditText) findViewById(R.id.edt_login_sms);
                            if (edit != null) {
                                edit.setText(response.getCode());
                            }
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // On failure the pending countdown is removed and the button is
                            // restored at once, with the same text CountDown sets when it
                            // finishes.
                            mHandler.removeCallbacks(countDown);
                            txv.setEnabled(true);
                            txv.setText("获取验证码");
                        }
                    }
            );
        }
    }

    public void onLogin(View v) {
        final String phone = getPhone();
        String code = getCode();
        if(!validate(phone, code))
            Toast.makeText(this, "请检查参数", Toast.LENGTH_SHORT).show();
        else {
            // flatMap chains the login response into the profile request, so the id and token are
            // stored before getUserInfo is called.
            mApiExecutor.sync(false).login(this, phone, code).flatMap(
                    new Function<ApiData.Login.Response, Observable<ApiData.GetInfo.Response>>() {
                        @Override
                        public Observable<ApiData.GetInfo.Response> apply(ApiData.Login.Response response) throws Exception {
                            PrefService mPrefService = DataManager.getInstance().getPreferenceService();
                            mPrefService.setUserId(LoginActivity.this, Integer.toString(response.getUser_id()));
                            mPrefService.setUserToken(LoginActivity.this, response.getToken());
                            return mApiExecutor.sync(false).getUserInfo(LoginActivity.this);
                    }
                }).subscribe(
                    new Consumer<ApiData.GetInfo.Response>() {
                        @Override
                        public void accept(ApiData.GetInfo.Response response) throws Exception {
                            PrefService mPrefService = DataManager.getInstance().getPreferenceService();
                            mPrefService.setUserAvatar(LoginActivity.this,response.getAvatar());
                            mPrefService.setUserNickname(LoginActivity.this,response.getNickname());
                            // Phone and coin arrive as numbers and are stored as strings.
                            mPrefService.setUserPhone(LoginActivity.this,Long.toString(response.getPhone()));
                            mPrefService.setUserCoin(LoginActivity.this,Integer.toString(response.getCoin()));
                            gotoMain();
                        }
                    },
                    this
            );
        }
    }
    public  void onThirdLogin(View v){
        // Only the WeChat button starts a third-party login; any other view is ignored.
        if(v.getId() == R.id.btn_wechat){
            authorize(new Wechat(),true);
        }
    }


    private void authorize(Platform plat,Boolean isSSO) {
        plat.removeAccount(true);
        ShareSDK.removeCookieOnAuthorize(true);
        // When the SDK still holds a valid authorization with a user id, the authorization UI is
        // skipped and MSG_USERID_FOUND then MSG_LOGIN are posted.
        if (plat.isAuthValid()) {
            String userId = plat.getDb().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                UIHandler.sendEmptyMessage(MSG_USERID_FOUND, this);
                login(plat.getName(), userId, null);
                return;
            }
        }
        // Otherwise the listener is set before showUser, so that onComplete, onError and onCancel
        // reach this activity.
        plat.setPlatformActionListener(this);
        plat.SSOSetting(isSSO);
        plat.showUser(null);
    }


    // 取消授权
    private void cancelAuth() {
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
        weixin.removeAccount(true);
        Toast.makeText(this, "取消授权成功!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Only the user-info action is reported; other action codes are ignored.
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        }
        // The stack trace is printed for every action, not only for the reported one.
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        }
    }

    /**
     * Only the platform name travels in msg.obj; handleMessage reads the user fields from the
     * WeChat database instead.
     */
    private void login(String plat, String userId, HashMap<String, Object> userInfo) {
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = plat;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_USERID_FOUND: {
                Toast.makeText(this, "用户信息已存在，正在跳转登录操作......", Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_LOGIN: {
                // Each field comes from the WeChat database entry left by authorization, read
                // through fresh Wechat instances.
                final String  userName = new Wechat().getDb().getUserName();
                final String avatar= new Wechat().getDb().getUserIcon();
                final String  gender= new Wechat().getDb().getUserGender();
                final String uid = new Wechat().getDb().getUserId();
                // Gender maps "m" to 1, any other non-null value to 2, and null to 0.
                String genderInt = null;
                if(gender!=null)
                    genderInt = ("m".equals(gender))?"1":"2";
                else
                    genderInt = "0";

                // The WeChat user id is Base64 encoded with DEFAULT flags, which end the output
                // with a newline, and the result is sent as both identifier arguments.
                final String openid = Base64.encodeToString(uid.getBytes(), Base64.DEFAULT);
                mApiExecutor.sync(false).appOauth(this,"WeChat_MP",openid,openid,userName,genderInt,avatar).subscribe(
                        new Consumer<ApiData.AppOauth.Response>() {
                            @Override
                            public void accept(ApiData.AppOauth.Response response) throws Exception {
                                // An empty token sends the user to BindPhoneActivity with the
                                // oauth type and the encoded id under both openid and uid; this
                                // activity is not finished.
                                if("".equals(response.getToken())){
                                    Intent intent=new Intent(LoginActivity.this, BindPhoneActivity.class);
                                    Bundle bundle=new Bundle();
                                    bundle.putString("oauthType","WeChat_MP");
                                    bundle.putString("openid",openid);
                                    bundle.putString("uid",openid);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }else{
                                    // A non-empty token is stored as in phone login, then the
                                    // profile is fetched and stored before gotoMain runs.
                                    final PrefService mPrefService = DataManager.getInstance().getPreferenceService();
                                    mPrefService.setUserId(LoginActivity.this, Integer.toString(response.getUser_id()));
                                    mPrefService.setUserToken(LoginActivity.this, response.getToken());
                                    mApiExecutor.sync(false).getUserInfo(LoginActivity.this).subscribe(
                                            new Consumer<ApiData.GetInfo.Response>() {
                                                @Override
                                                public void accept(ApiData.GetInfo.Response response) throws Exception {
                                                    PrefService mPrefService = DataManager.getInstance().getPreferenceService();
                                                    mPrefService.setUserAvatar(LoginActivity.this,response.getAvatar());
                                                    mPrefService.setUserNickname(LoginActivity.this,response.getNickname());
                                                    mPrefService.setUserPhone(LoginActivity.this,Long.toString(response.getPhone()));
                                                    mPrefService.setUserCoin(LoginActivity.this,Integer.toString(response.getCoin()));
                                                    gotoMain();
                                                }
                                            },
                                            LoginActivity.this
                                    );
                                }
                            }
                        },
                        this
                );

            }
            break;
            case MSG_AUTH_CANCEL: {
                Toast.makeText(this, "授权操作已取消", Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_AUTH_ERROR: {
                Toast.makeText(this, "授权操作遇到错误，请阅读Logcat输出", Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_AUTH_COMPLETE: {
                Toast.makeText(this, "授权成功，正在跳转登录操作…", Toast.LENGTH_SHORT).show();
                String uid = new Wechat().getDb().getUserId();
                String plat = new Wechat().getName();
                login(plat, uid, null);
            }
            break;
        }
        // Returns false for every message code.
        return false;
    }


    /**
     * Routes to the main screen, then finishes so that back navigation does not return to login.
     */
    private void gotoMain() {
        Router.getInstance().route(this, "main", 0);
        finish();
    }

}
