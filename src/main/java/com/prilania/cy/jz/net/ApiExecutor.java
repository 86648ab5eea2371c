/*
 * Turns app-level calls into RxJava Observables for the REST API. Each request method takes the
 * shared ApiService from ApiServiceGenerator and wraps form arguments as multipart parts. Where
 * the service method takes a header map, it also adds the user id and token. It then lifts
 * ApiResultParser to unwrap the server's code/msg/data envelope and finally passes the result
 * through sync to choose threads. One executor is kept per API version, and its sync flag is
 * mutable state seen by every caller. download uses the platform DownloadManager instead and
 * reports completion with a toast.
 */
package com.prilania.cy.jz.net;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Toast;

import com.prilania.cy.jz.data.ApiData;
import com.prilania.cy.jz.data.DataManager;
import com.prilania.cy.jz.data.PrefService;
import com.prilania.cy.jz.util.IOHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOperator;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ApiExecutor {

    /**
     * Single shared instance; getInstance replaces it whenever a different version is asked for.
     */
    static private ApiExecutor sInstance = null;

    /**
     * Asks for version v1, so a caller that earlier used another version gets a fresh executor
     * with sync reset to true.
     */
    public static ApiExecutor getDefault() {
        return getInstance("v1");
    }

    /**
     * Versions are compared ignoring case, so V1 reuses a v1 instance, while a different version
     * builds a new executor and drops the old one's sync setting. Once an instance exists, version
     * must not be null, because equalsIgnoreCase is called on it.
     */
    public static ApiExecutor getInstance(String version) {
        synchronized (ApiExecutor.class) {
            if (sInstance == null || !version.equalsIgnoreCase(sInstance.version)) {
                sInstance = new ApiExecutor(version);
            }
        }
        return sInstance;
    }

    private String version;
    /**
     * When true (the default), requests are returned unchanged and run on the subscribing thread.
     * When false, they move to the io scheduler and deliver on the Android main thread.
     */
    private boolean sync;
    /**
     * When set, getHeadersMap returns this map as is, in place of headers built from preferences.
     */
    private Map<String, String> headers;

    private ApiExecutor(String version) {
        this.version = version;
        this.sync = true;
    }

    /**
     * Changes the shared instance, so the setting holds for every later call from any caller until
     * it is changed again; returning this allows chaining such as
     * getDefault().sync(false).login(...).
     */
    public ApiExecutor sync(boolean sync) {
        this.sync = sync;
        return this;
    }

    /**
     * Needs no auth headers; the Observable emits the Login response only when the server code is
     * 0 and data is present.
     */
    public Observable<ApiData.Login.Response> login(Context context, String phone, String code) {
        Observable<ApiData.Login.Response> request = ApiServiceGenerator.getApiService()
                .login(version, ApiUtil.prepareFormData(phone), ApiUtil.prepareFormData(code))
                .lift(new ApiResultParser<>());

        return sync(request);
    }

    public Observable<ApiData.AppOauth.Response> appOauth(Context context,
            String oauthType, String openid, String uid, String nickname, String gender, String avatar) {

        Observable<ApiData.AppOauth.Response> request = ApiServiceGenerator.getApiService()
                .appOauth(version,
                        ApiUtil.prepareFormData(oauthType),
                        ApiUtil.prepareFormData(openid),
                        ApiUtil.prepareFormData(uid),
                        ApiUtil.prepareFormData(nickname),
                        ApiUtil.prepareFormData(gender),
                        ApiUtil.prepareFormData(avatar))
                .lift(new ApiResultParser<>());

        return sync(request);
    }

    public Observable<ApiData.BindPhone.Response> bindPhone(Context context,
            String oauthType, String openid, String uid, String phone) {

        Observable<ApiData.BindPhone.Response> request = ApiServiceGenerator.getApiService()
                .bindPhone(version,
                        ApiUtil.prepareFormData(oauthType),
                        ApiUtil.prepareFormData(openid),
                        ApiUtil.prepareFormData(uid),
                        ApiUtil.prepareFormData(phone))
                .lift(new ApiResultParser<>());

        return sync(request);
    }

    /**
     * A body-less POST that carries only the id and token headers; if either is empty in
     * preferences, getHeadersMap yields null, and that null is handed to the service.
     */
    public Observable<ApiData.Logout.Response> logout(Context context) {
        Observable<ApiData.Logout.Response> request = ApiServiceGenerator.getApiService()
                .logout(getHeadersMap(context), version)
                .lift(new ApiResultParser<>());

        return sync(request);
    }

    /**
     * 获取短信验证码接口
     * @param phone 手机号
     */
    public Observable<ApiData.GetSms.Response> getSms(Context context, String phone) {
        Observable<ApiData.GetSms.Response> request = ApiServiceGenerator.getApiService()
                .getSmsCode(version, ApiUtil.prepareFormData(phone))
                .lift(new ApiResultParser<>());

        return sync(request);
    }

    public Observable<ApiData.GetInfo.Response> getUserInfo(Context context) {
        Observable<ApiData.GetInfo.Response> request = ApiServiceGenerator.getApiService()
                .getUserInfo(getHeadersMap(context), version)
                .lift(new ApiResultParser<>());

        return sync(request);
    }

    /**
     * renderNos is sent as one string form part, not as a list.
     */
    public Observable<ApiData.CreatePanorama.Response> createPanorama(Context context,
            String designNo, String renderNos, String startNo) {

        Observable<ApiData.CreatePanorama.Response> request = ApiServiceGenerator.getApiService()
                .createPanorama(getHeadersMap(context),
                        version,
                        ApiUtil.prepareFormData(designNo),
                        ApiUtil.prepareFormData(renderNos),
                        ApiUtil.prepareFormData(startNo))
                .lift(new ApiResultParser<>());

        return sync(request);
    }

    /**
     * The list of render numbers travels as one string form part.
     */
    public Observable<ApiData.DeleteRender.Response> deleteRender(Context context, String renderNoList) {
        Observable<ApiData.DeleteRender.Response> request = ApiServiceGenerator.getApiService()
                .deleteRender(getHeadersMap(context), version, ApiUtil.prepareFormData(renderNoList))
                .lift(new ApiResultParser<>());

        return sync(request);
    }

    public Observable<ApiData.UpgradeRender.Response> upgradeRender(Context context,
            String renderNo, String renderRatio) {

        Observable<ApiData.UpgradeRender.Response> request = ApiServiceGenerator.getApiService()
                .upgradeRender(getHeadersMap(context), version,
                        ApiUtil.prepareFormData(renderNo),
                        ApiUtil.prepareFormData(renderRatio))
                .lift(new ApiResultParser<>());

        return sync(request);
    }

    /**
     * designNo fills the {design_no} path segment, and shareType goes out as a query parameter.
     */
    public Observable<ApiData.DesignShare.Response> designSummary(Context context, String designNo, String shareType) {
        Observable<ApiData.DesignShare.Response> request = ApiServiceGenerator.getApiService()
                .designSummary(getHeadersMap(context), version, designNo, shareType)
                .lift(new ApiResultParser<>());

        return sync(request);
    }

    /**
     * roomType comes before designNo here but after it in the service call, so the arguments are
     * reordered when they are passed on.
     */
    public Observable<ApiData.DetailCollection.Response> getDetailCollection(Context context,
            Integer roomType, String designNo, Integer renderMode) {
        Observable<ApiData.DetailCollection.Response> request = ApiServiceGenerator.getApiService()
                .getDetailCollection(getHeadersMap(context), version, designNo, roomType, renderMode)
                .lift(new ApiResultParser<>());

        return sync(request);
    }

    public Observable<ApiData.DesignDetail.Response> getDesignDetail(Context context, String designNo) {
        Observable<ApiData.DesignDetail.Response> request = ApiServiceGenerator.getApiService()
                .getDesignDetail(getHeadersMap(context), version, designNo)
                .lift(new ApiResultParser<>());

        return sync(request);
    }

    public Observable<ApiData.RenderUrl.Response> getRenderUrl(Context context, String renderNo) {
        Observable<ApiData.RenderUrl.Response> request = ApiServiceGenerator.getApiService()
                .getRenderUrl(getHeadersMap(context), version, renderNo)
                .lift(new ApiResultParser<>());

        return sync(request);
    }

    /**
     * Hands the file to the system DownloadManager, which saves it in the public Pictures
     * directory under SimpleHome/ and names it after the URL's last path segment; for example,
     * .../a/b/pic.jpg becomes Pictures/SimpleHome/pic.jpg.
     */
    public void download(final Context context, String url) {
        final Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        Map<String, String> headers = getHeadersMap(context);
        // Without a stored id and token, the whole download is skipped without any message.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                request.addRequestHeader(entry.getKey(), entry.getValue());
            }

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "SimpleHome/" + uri.getLastPathSegment());
            request.setTitle("Demo").setDescription("Something useful. No, really.");

            final DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The receiver below matches against the id returned by enqueue, because completion
            // broadcasts for other downloads can also reach it.
            final long id = dm.enqueue(request);
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    // Defaults to 0 when the extra is missing.
                    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    // 只处理本次下载，完成后注销
                    if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action) && downloadId == id) {
                        // Unregistering first means later completion broadcasts no longer reach
                        // this receiver.
                        context.unregisterReceiver(this);
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(downloadId);
                        Cursor c = dm.query(query);
                        // An empty cursor skips the toast; the cursor is closed either way.
                        if (c.moveToFirst()) {
                            int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                            // Only a successful status shows the saved location; a failed download
                            // ends without any message.
                            if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                                String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                                Toast.makeText(context, String.format("文件保存至：%s", uriString), Toast.LENGTH_SHORT).show();
                            }
                        }
                        c.close();
                    }
                }
            };
            // Registered after enqueue; the receiver holds dm and id until it unregisters itself.
            context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    /**
     * Builds headers on every call from the stored token and user id, unless the headers field is
     * set. Returns null when either value is empty; for example, token abc with an empty uid gives
     * null, not a one-entry map.
     */
    private Map<String, String> getHeadersMap(Context context) {
        Map<String, String> headers = null;
        if (this.headers != null) {
            headers = this.headers;
        } else {
            PrefService preference = DataManager.getInstance().getPreferenceService();
            String token = preference.getUserToken(context);
            String uid = preference.getUserId(context);
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(uid)) {
                headers = new HashMap<>();
                headers.put(ApiEndpoints.Headers.USER_ID, uid);
                headers.put(ApiEndpoints.Headers.USER_TOKEN, token);
            }
        }

        return headers;
    }

    /**
     * Applied last in every request method, after ApiResultParser, so with sync false both the
     * network call and the envelope unwrapping run on the io thread, and only the results reach
     * the main thread.
     */
    private <T> Observable<T> sync(Observable<T> request) {
        // subscribeOn(Schedulers.io()) 表示为昂贵的操作分配线程。只应在有因阻塞而耗时的真实操作时如网络访问等使用。
        return !sync ? request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                : request;
    }

    /**
     * Operator that writes a downloaded ResponseBody into the app's external cache directory and
     * emits the resulting File. The file name comes from the URL given at construction, so the
     * same URL always maps to the same file, and a new download overwrites it.
     */
    private static class DownloaderParser implements ObservableOperator<File, ResponseBody> {

        private File cacheDir;
        private String url;

        private DownloaderParser(Context context, String url) {
            // Read once at construction; Android returns null here when shared external storage is
            // unavailable.
            cacheDir = context.getExternalCacheDir();
            this.url = url;
        }

        @Override
        public Observer<? super ResponseBody> apply(@NonNull final Observer<? super File> observer) throws Exception {
            return new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onNext(@NonNull ResponseBody value) {
                    File cacheFile = null;
                    InputStream inputStream = null;
                    OutputStream outputStream = null;
                    try {
                        String fileName = getCacheFileNameByUrl(url);
                        cacheFile = new File(cacheDir, fileName);
                        inputStream = value.byteStream();
                        outputStream = new BufferedOutputStream(new FileOutputStream(cacheFile));

                        byte data[] = new byte[1024];
                        int count;
                        // Copies 1 KB at a time until read returns -1 at the end of the stream,
                        // flushing after each chunk so the bytes reach the file as they arrive.
                        while (-1 != (count = inputStream.read(data, 0, data.length))) {
                            outputStream.write(data, 0, count);
                            outputStream.flush();
                        }

                        // Emitted only after the whole body is copied; any failure along the way
                        // goes to onError instead, and no File is emitted.
                        observer.onNext(cacheFile);
                    } catch (Throwable e) {
                        onError(e);
                    } finally {
                        // Both streams go to IOHelper.close on success and failure alike, and
                        // either may still be null if opening failed.
                        IOHelper.close(inputStream);
                        IOHelper.close(outputStream);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    observer.onError(e);
                }

                @Override
                public void onComplete() {
                    observer.onComplete();
                }

            };
        }

        /**
         * Hex-encodes the MD5 digest of the URL's bytes, taken in the platform default charset,
         * into 32 characters, two per byte.
         */
        private String getCacheFileNameByUrl(String url) throws Exception {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(url.getBytes());
            byte[] outputs = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : outputs) {
                // Masking turns the signed byte into 0..255; for example, byte -1 becomes 255 and
                // prints as ff rather than ffffffff.
                String hex = Integer.toHexString(b & 0xFF);
                // single-digit hex values get a leading zero
                try {
                    // A one-character hex string has no index 1, so charAt throws and the catch
                    // pads it; for example, byte 10 gives a, which becomes 0a.
                    hex.charAt(1);
                } catch (IndexOutOfBoundsException e) {
                    hex = "0" + hex;
                }
                builder.append(hex);
            }
            return builder.toString().toLowerCase();
        }
    }

    /**
     * Operator that unwraps ApiResult envelopes. A non-zero code becomes an error carrying the
     * server message, code 0 with data emits the data, and code 0 with null data completes without
     * emitting anything.
     */
    private static class ApiResultParser<U> implements ObservableOperator<U, ApiResult<U>> {

        @Override
        public Observer<? super ApiResult<U>> apply(@NonNull final Observer<? super U> observer) throws Exception {
            return new Observer<ApiResult<U>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    if (observer != null) {
                        observer.onSubscribe(d);
                    }
                }

                @Override
                public void onNext(@NonNull ApiResult<U> value) {
                    // Any non-zero code fails the stream; for example, code 1 with msg X becomes
                    // onError(Throwable(X)), and only code 0 counts as success.
                    int code = value.getCode();
                    if (code != 0) {
                        onError(new Throwable(value.getMsg()));
                    } else {
                        U response = value.getData();
                        // A successful reply without data completes the stream, so a subscriber
                        // waiting for onNext receives only onComplete.
                        if (response == null) {
                            onComplete();
                        } else {
                            if (observer != null) {
                                observer.onNext(response);
                            }
                        }
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (observer != null) {
                        observer.onError(e);
                    }
                }

                @Override
                public void onComplete() {
                    if (observer != null) {
                        observer.onComplete();
                    }
                }
            };
        }
    }
}
