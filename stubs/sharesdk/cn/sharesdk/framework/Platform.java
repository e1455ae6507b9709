// Stand-in for ShareSDK (cn.sharesdk), which is not served here. No client app or server is
// asked: every action succeeds at once and the listener hears about it on the main thread.
// Authorising (showUser) stores the user whose id is the system property stub.sharesdk.userid
// (default "stub-openid-1") and whose nickname is stub.sharesdk.username (default
// "stub-user"). The system property stub.sharesdk.result = error or cancel makes every action
// report onError or onCancel instead of onComplete.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {

    /** Share type: a web page (title, text, image and URL). */
    public static final int SHARE_WEBPAGE = 4;

    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean ssoDisabled;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Whether the platform's client app can be used; the stand-in always says yes. */
    public boolean isClientValid() {
        return true;
    }

    /** Whether an authorisation is stored. */
    public boolean isAuthValid() {
        return db.isValid();
    }

    /** Forgets the stored authorisation. */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /** true: authorise through the web page instead of the client app (single sign-on off). */
    public void SSOSetting(boolean disable) {
        this.ssoDisabled = disable;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Authorises if needed and fetches the user's info; account null means the authorised user. */
    public void showUser(String account) {
        final String userId = System.getProperty("stub.sharesdk.userid", "stub-openid-1");
        final String userName = System.getProperty("stub.sharesdk.username", "stub-user");
        report(ACTION_USER_INFOR, new Runnable() {
            @Override
            public void run() {
                db.save(userId, userName);
            }
        }, userInfo(userId, userName));
    }

    /** Shares params on this platform. */
    public void share(ShareParams params) {
        report(ACTION_SHARE, null, new HashMap<String, Object>());
    }

    /** The user fields the platform gives for the user. */
    protected HashMap<String, Object> userInfo(String userId, String userName) {
        HashMap<String, Object> info = new HashMap<>();
        info.put("openid", userId);
        info.put("nickname", userName);
        return info;
    }

    private void report(final int action, final Runnable onSuccess, final HashMap<String, Object> result) {
        final String mode = System.getProperty("stub.sharesdk.result", "complete");
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener current = listener;
                if ("error".equals(mode)) {
                    if (current != null) {
                        current.onError(Platform.this, action, new IllegalStateException("stub.sharesdk.result=error"));
                    }
                } else if ("cancel".equals(mode)) {
                    if (current != null) {
                        current.onCancel(Platform.this, action);
                    }
                } else {
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                    if (current != null) {
                        current.onComplete(Platform.this, action, result);
                    }
                }
            }
        });
    }

    /** What to share. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public ShareParams() {
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setSite(String site) {
            params.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            params.put("siteUrl", siteUrl);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            params.put("imageData", imageData);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }
    }
}
