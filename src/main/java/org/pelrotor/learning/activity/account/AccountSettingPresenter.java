/*
 * Links and unlinks WeChat, Sina Weibo and QQ accounts for the account-settings screen. Each
 * public action checks connectivity and the platform, then shows a progress dialog. Binding
 * authorizes through ShareSDK and posts the returned user info to the matching ApiService bind
 * call, while unbinding posts the matching unbind call directly. Two Retrofit callback classes
 * close the dialog, report the outcome to the view, and on success save the returned user info
 * plus the platform's bound flag and nickname through Shared. The isLastLoginType field, read at
 * construction and shared by both callbacks, decides whether a successful unbind also logs the
 * user out.
 */
package org.pelrotor.learning.activity.account;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.utils.WifiUtil;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountSettingPresenter implements AccountSettingContract.Presenter {

    private AccountSettingContract.View mView;

    private ApiService mApiService;

    /**
     * Cached result of LTLogicUtils.isLastLoginType. When true, a successful unbind calls
     * quitAccount and posts the unbound-last-account event. It is read again after every bind
     * success and after any unbind success that did not log out.
     */
    private boolean isLastLoginType;

    @Inject
    public AccountSettingPresenter(AccountSettingContract.View mView, ApiService mApiService) {
        this.mView = mView;
        this.mApiService = mApiService;
        isLastLoginType = LTLogicUtils.isLastLoginType(LTApplication.getInstance());
    }

    @Override
    public void start() {
    }

    @Override
    public void boundOauthAccount(final Activity activity, Platform platform) {
        if (!WifiUtil.isConnectivity(activity)) {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
            return;
        }

        if (platform == null) {
            mView.inputToast(activity.getResources().getString(R.string.unkownPlatform));
            return;
        }

        if (!platform.isClientValid()) {
            // Picks the platform label for the message: Wechat.NAME gives R.string.wechat,
            // SinaWeibo.NAME gives R.string.weibo, and any other name, QQ included, falls through
            // to R.string.QQ.
            mView.inputToast(activity.getString(R.string.format_invalid_third_client, activity.getString(Wechat.NAME.equals(platform.getName()) ? R.string.wechat : SinaWeibo.NAME.equals(platform.getName()) ? R.string.weibo : R.string.QQ)));
            return;
        }

        mView.openProgressDialogs(activity.getResources().getString(R.string.boundProgress));

        // The listener is installed before showUser is called so that the authorization result
        // reaches these callbacks.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
                // The platform's returned user fields become the JSON body. If adding openid from
                // the platform's stored user id throws a JSONException, the trace is printed and
                // the JSON is sent without that key.
                JSONObject object = new JSONObject(hashMap);
                try {
                    object.put("openid", platform.getDb().getUserId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                boundOauthAccount(activity, object.toString(), platform.getName(), platform.getDb().getUserName());
            }

            @Override
            public void onError(final Platform platform, int i, Throwable throwable) {
                mView.inputToast(activity.getResources().getString(R.string.authorize_on_error));
                mView.closeProgressDialogs();
                // Clearing the stored authorization means the next attempt starts with no saved
                // account for this platform.
                platform.removeAccount(true);
                mView.isBindSuccess(false);
            }

            @Override
            public void onCancel(final Platform platform, int i) {
                mView.inputToast(activity.getResources().getString(R.string.bound_canceled));
                mView.closeProgressDialogs();
                platform.removeAccount(true);
                mView.isBindSuccess(false);
            }
        });
        // An already valid authorization is cleared so that showUser goes through authorization
        // again instead of reusing the old account.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.SSOSetting(false);  //设置false表示使用SSO授权方式
        platform.showUser(null);//授权并获取用户信息
    }

    /**
     * Sends the authorized user info to the bind endpoint matching the platform name, keyed by the
     * user id kept in Shared. Only the three known names send a request.
     */
    private void boundOauthAccount(Activity activity, String infoJson, final String platform, final String nickName) {
        mView.openProgressDialogs(activity.getResources().getString(R.string.boundProgress));

        String id = new Shared(LTApplication.getInstance()).getId();
        if (Wechat.NAME.equals(platform)) {
            mApiService.boundWeChat(id, infoJson).enqueue(new BoundCallback(activity, platform, nickName));
        } else if (SinaWeibo.NAME.equals(platform)) {
            mApiService.boundWeiBo(id, infoJson).enqueue(new BoundCallback(activity, platform, nickName));
        } else if (QQ.NAME.equals(platform)) {
            mApiService.boundQQ(id, infoJson).enqueue(new BoundCallback(activity, platform, nickName));
        }

    }

    @Override
    public void unBoundOauthAccount(Activity activity, Platform platform) {

        if (!WifiUtil.isConnectivity(activity)) {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
            return;
        }

        if (platform == null) {
            mView.inputToast(activity.getResources().getString(R.string.unkownPlatform));
            return;
        }

        mView.openProgressDialogs(activity.getResources().getString(R.string.unBoundProgress));

        String id = new Shared(LTApplication.getInstance()).getId();

        if (Wechat.NAME.equals(platform.getName())) {
            mApiService.unBoundWeChat(id).enqueue(new UnBoundCallback(activity, platform.getName()));
        } else if (SinaWeibo.NAME.equals(platform.getName())) {
            mApiService.unBoundWeiBo(id).enqueue(new UnBoundCallback(activity, platform.getName()));
        } else if (QQ.NAME.equals(platform.getName())) {
            mApiService.unBoundQQ(id).enqueue(new UnBoundCallback(activity, platform.getName()));
        }

    }

    /**
     * Handles an unbind reply for one platform name. It reaches presenter state through the
     * enclosing instance, so it updates mView and isLastLoginType directly.
     */
    private class UnBoundCallback implements Callback<ResponseProtocol<UserInfoData>> {

        private Activity activity;
        private String platform;

        public UnBoundCallback(Activity activity, String platform) {
            this.activity = activity;
            this.platform = platform;
        }

        @Override
        public void onResponse(Call<ResponseProtocol<UserInfoData>> call, Response<ResponseProtocol<UserInfoData>> response) {
            mView.closeProgressDialogs();
            // Retrofit leaves the body null for an error status, which is reported as a server
            // error. A parsed body with isSuccess false shows the server's own msg instead.
            if (response.body() != null) {
                if (response.body().isSuccess()) {
                    unBoundSuccess(response);
                } else {
                    mView.inputToast(response.body().msg);
                    mView.isUnBoundSuccess(false);
                }
            } else {
                mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                mView.isUnBoundSuccess(false);
            }
        }

        /**
         * Saves the user info returned by the server, then clears the bound flag and sets the
         * nickname to an empty string for the matching platform.
         */
        private void unBoundSuccess(Response<ResponseProtocol<UserInfoData>> response) {
            Shared shared = new Shared(LTApplication.getInstance());
            shared.putUserInfoData(response.body().data);

            if (Wechat.NAME.equals(platform)) {
                shared.putIsBoundWeChat(false);
                shared.putWxNickName("");
            } else if (QQ.NAME.equals(platform)) {
                shared.putIsBoundQQ(false);
                shared.putQQNickName("");
            } else if (SinaWeibo.NAME.equals(platform)) {
                shared.putIsBoundWeiBo(false);
                shared.putWbNickName("");
            }

            // If the cached flag is true, the user is logged out through quitAccount and the event
            // is posted. Otherwise the flag is read again, using the activity this time.
            if (isLastLoginType) {
                LTLogicUtils.quitAccount(activity);
                RxBusUtils.postUnboundLastAccountSuccessEvent();
            } else {
                isLastLoginType = LTLogicUtils.isLastLoginType(activity);
            }

            mView.isUnBoundSuccess(true);
        }

        /**
         * Called when no HTTP reply was obtained or it could not be converted. It is reported the
         * same way as a missing body.
         */
        @Override
        public void onFailure(Call<ResponseProtocol<UserInfoData>> call, Throwable t) {
            mView.closeProgressDialogs();
            mView.inputToast(activity.getResources().getString(R.string.serverErorr));
            mView.isUnBoundSuccess(false);
        }
    }

    /**
     * Handles a bind reply, keeping the platform name and the nickname taken from the
     * authorization so they can be saved on success.
     */
    private class BoundCallback implements Callback<ResponseProtocol<UserInfoData>> {

        private Activity activity;
        private String platform;
        private String nickName;

        public BoundCallback(Activity activity, String platform, String nickName) {
            this.activity = activity;
            this.platform = platform;
            this.nickName = nickName;
        }

        @Override
        public void onResponse(Call<ResponseProtocol<UserInfoData>> call, Response<ResponseProtocol<UserInfoData>> response) {
            mView.closeProgressDialogs();
            if (response.body() != null) {
                if (response.body().isSuccess()) {
                    bindSuccess(response);
                } else {
                    mView.inputToast(response.body().msg);
                    mView.isBindSuccess(false);
                }
            } else {
                mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                mView.isBindSuccess(false);
            }
        }

        /**
         * Mirrors unBoundSuccess but sets the bound flag to true and stores the nickname. It never
         * logs out and always reads isLastLoginType again.
         */
        private void bindSuccess(Response<ResponseProtocol<UserInfoData>> response) {
            Shared shared = new Shared(LTApplication.getInstance());
            shared.putUserInfoData(response.body().data);
            if (Wechat.NAME.equals(platform)) {
                shared.putIsBoundWeChat(true);
                shared.putWxNickName(nickName);
            } else if (QQ.NAME.equals(platform)) {
                shared.putIsBoundQQ(true);
                shared.putQQNickName(nickName);
            } else if (SinaWeibo.NAME.equals(platform)) {
                shared.putIsBoundWeiBo(true);
                shared.putWbNickName(nickName);
            }
            isLastLoginType = LTLogicUtils.isLastLoginType(activity);
            mView.isBindSuccess(true);
        }

        @Override
        public void onFailure(Call<ResponseProtocol<UserInfoData>> call, Throwable t) {
            mView.closeProgressDialogs();
            mView.inputToast(activity.getResources().getString(R.string.serverErorr));
            mView.isBindSuccess(false);
        }
    }
}
