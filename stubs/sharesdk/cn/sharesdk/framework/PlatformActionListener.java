// Stand-in for ShareSDK (cn.sharesdk), which is not served here: the result listener of a
// platform action (authorising, user info, share).
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    /** res: the action's result; for user info, the platform's user fields. */
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
