// Stand-in for ShareSDK (cn.sharesdk), which is not served here: the stored authorisation of one
// platform.
package cn.sharesdk.framework;

public class PlatformDb {

    private String userId;
    private String userName;

    PlatformDb() {
    }

    /** The user's id on the platform (e.g. the openid), or null before authorisation. */
    public String getUserId() {
        return userId;
    }

    /** The user's nickname on the platform, or null before authorisation. */
    public String getUserName() {
        return userName;
    }

    void save(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    void clear() {
        userId = null;
        userName = null;
    }

    boolean isValid() {
        return userId != null;
    }
}
