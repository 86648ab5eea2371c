package com.prilania.router.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import java.util.Collections;
import java.util.Map;

/**
 * Opens screens by route name. The route table is the app's manifest: an activity answers a route
 * through an intent filter on the scheme that {@link Option#nativeRouteSchema} names, with the
 * route name as host. Params reach the target as typed extras; a "url" param is the target's data.
 */
public class Router {

    private static final String TAG = "Router";
    private static final Router sInstance = new Router();

    private Context mContext;
    private Option mOption;
    private LogNode mLogNode = new ConsoleLogNode();

    public static Router getInstance() {
        return sInstance;
    }

    /**
     * Must run before any route call, since route reads both fields.
     */
    public void initialize(Context context) {
        mContext = context.getApplicationContext();
        mOption = new Option();
        mOption.nativeRouteSchema = Collections.singletonList("jz");
    }

    public void route(Context context, String name, int mode) {
        route(context, name, mode, null);
    }

    public void route(Context context, String name, int mode, Map<String, Object> params) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        for (String scheme : mOption.nativeRouteSchema) {
            Uri uri = Uri.parse(scheme + "://" + name);
            intent.setData(uri).setPackage(mContext.getPackageName());
            ResolveInfo info = mContext.getPackageManager().resolveActivity(intent, 0);
            if (info != null && info.activityInfo != null) {
                ActivityInfo activity = info.activityInfo;
                // Once the component is fixed, the route URI is cleared, so the target gets no
                // data unless a url param supplies it.
                intent.setComponent(new ComponentName(activity.packageName, activity.name));
                intent.setData(null);
                putParams(intent, params);
                mLogNode.println(Log.DEBUG, TAG, "route " + name + " -> " + activity.name, null);
                context.startActivity(intent);
                return;
            }
        }
        mLogNode.println(Log.WARN, TAG, "no target for route " + name, null);
    }

    /**
     * Integer, Long, Boolean and Float values keep their type as extras, and null values are
     * skipped. Anything else becomes its toString: a Double 2.5 becomes "2.5", and so does a url
     * that is not a String.
     */
    private void putParams(Intent intent, Map<String, Object> params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if ("url".equals(key) && value instanceof String) {
                intent.setData(Uri.parse((String) value));
            } else if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            } else if (value != null) {
                intent.putExtra(key, value.toString());
            }
        }
    }
}
