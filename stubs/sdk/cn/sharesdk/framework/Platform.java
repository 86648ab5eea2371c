// Stand-in for a ShareSDK platform (sign-in and sharing service). No account exists on a platform
// until one is added with addAccount; showUser then signs it in, otherwise it reports an error.
// share keeps what it was given and reports completion.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private static final Map<String, PlatformDb> DBS = new HashMap<>();
    private static final Map<String, PlatformDb> ACCOUNTS = new HashMap<>();
    private static final Map<String, ShareParams> SHARED = new HashMap<>();

    private PlatformActionListener listener;

    public abstract String getName();

    /** The account that the service holds for this platform's user on this device. */
    public static void addAccount(String platform, PlatformDb account) {
        ACCOUNTS.put(platform, account);
    }

    /** What the last share on a platform was given, or null. */
    public static ShareParams getShared(String platform) {
        return SHARED.get(platform);
    }

    public PlatformDb getDb() {
        PlatformDb db = DBS.get(getName());
        if (db == null) {
            db = new PlatformDb();
            DBS.put(getName(), db);
        }
        return db;
    }

    public void removeAccount(boolean removeCookie) {
        getDb().copy(null);
    }

    public boolean isAuthValid() {
        return getDb().getUserId() != null;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    public void showUser(String account) {
        PlatformDb found = ACCOUNTS.get(getName());
        if (found == null) {
            if (listener != null) {
                listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("no account on " + getName()));
            }
            return;
        }
        getDb().copy(found);
        if (listener != null) {
            HashMap<String, Object> res = new HashMap<>();
            res.put("openid", found.getUserId());
            res.put("nickname", found.getUserName());
            listener.onComplete(this, ACTION_USER_INFOR, res);
        }
    }

    public void share(ShareParams params) {
        SHARED.put(getName(), params);
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    public static class ShareParams {

        private final Map<String, Object> values = new HashMap<>();

        public Object get(String key) {
            return values.get(key);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }
    }
}
