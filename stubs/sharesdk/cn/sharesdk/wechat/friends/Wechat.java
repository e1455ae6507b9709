// Stand-in for ShareSDK (cn.sharesdk), which is not served here: the WeChat friends platform.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }

    /** WeChat also gives the user's unionid, the same here as the openid. */
    @Override
    protected HashMap<String, Object> userInfo(String userId, String userName) {
        HashMap<String, Object> info = super.userInfo(userId, userName);
        info.put("unionid", userId);
        return info;
    }
}
