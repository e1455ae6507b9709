/*
 * Drives the login screen. It checks the typed account and password, then logs in with an MD5 of
 * the password, or it runs a third-party authorization through ShareSDK. Third-party results go to
 * checkOpenId, which asks the server whether the identity must first bind a phone (result 1) or
 * can log in directly (result 2). Both login paths end in LoginCallback, which stores the token
 * and user data. requestInterestList then fetches the user's chosen interests, saves their
 * category ids and, as its last step, reports loginSuccess to the view.
 */
package org.pelrotor.learning.fragment.loginfragment;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.qiniu.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;
import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.data.bean.learningInterest.LearningInterest;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.MD5Utils;
import org.pelrotor.learning.utils.WifiUtil;
import org.pelrotor.learning.utils.logic.UMengHelper;

import retrofit2.Response;

public class LoginPresenter extends LTBasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter(LoginContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void cheakParam(Activity activity) {
        if (mView.getPhone().length() != 0) {
            if (CheckInput.isPhone(mView.getPhone()) || CheckInput.isEmails(mView.getPhone())) {
                if (mView.getPassWord().length() != 0) {
                    login(activity);
                } else {
                    mView.inputToast(activity.getResources().getString(R.string.passwordEmpty));
                }
            } else {
                mView.inputToast(activity.getResources().getString(R.string.validphone));
            }
        } else {
            mView.inputToast(activity.getResources().getString(R.string.phoneEmpty));
        }
    }

    @Override
    public void authorize(final Activity activity, Platform plat) {
        if (!WifiUtil.isConnectivity(activity)) {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
            return;
        }
        if (plat == null) {
            mView.inputToast(activity.getResources().getString(R.string.unkownPlatform));
            return;
        }
        //验证插件环境
        if (!plat.isClientValid()) {
            // The client name in the toast is picked from the platform name: WeChat or Weibo, and
            // any other platform gets the QQ label.
            mView.inputToast(activity.getString(R.string.format_invalid_third_client,
                    activity.getString(Wechat.NAME.equals(plat.getName()) ? R.string.wechat :
                    SinaWeibo.NAME.equals(plat.getName()) ? R.string.weibo :
                            R.string.QQ)));

            return;
        } else {

            plat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(final Platform platform, int action, HashMap<String, Object> hashMap) {
                    // The platform's user-info map becomes a JSON object, and the platform's
                    // stored user id is added as "openid" so checkOpenId can read it for platforms
                    // other than WeChat.
                    final JSONObject jsonObject = new JSONObject(hashMap);
                    try {
                        jsonObject.put("openid", platform.getDb().getUserId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    checkOpenId(platform, activity, jsonObject);
                }

                @Override
                public void onError(Platform platform, int action, Throwable throwable) {
                    mView.inputToast(activity.getResources().getString(R.string.authorize_on_error));
                    // Removing the account after an error or a cancel clears the stored
                    // authorization, so the next attempt starts from scratch.
                    plat.removeAccount(true);
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    mView.inputToast(activity.getResources().getString(R.string.login_canceled));
                    plat.removeAccount(true);
                }
            });
            // Clearing an authorization that is still valid forces a new login. showUser(null)
            // then asks for the current user's profile, and onComplete fires with its info map.
            if (plat.isAuthValid()) {
                plat.removeAccount(true);
            }
            plat.SSOSetting(false);
            plat.showUser(null);
        }
    }

    /**
     * Reads the identity id from the JSON: "unionid" for WeChat, "openid" for the others. If the
     * key is missing, the JSONException is printed and the initial value is sent instead. A server
     * result of 1 opens the bind-phone page with the JSON info, 2 logs in with it, and any other
     * value does nothing.
     */
    private void checkOpenId(final Platform platform, final Activity activity, final JSONObject jsonObject) {
        String openId = "";
        try {
            openId = jsonObject.getString(Wechat.NAME.equals(platform.getName()) ? "unionid" : "openid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mApiService.checkOpenId(openId).enqueue(new LTCallback<Integer>(activity) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<Integer>> response) {
                if (response.body().data == 1) {
                    mView.jumpToThirdLoginBoundPhonePage(platform, jsonObject.toString());
                } else if (response.body().data == 2) {
                    oauthLogin(activity, jsonObject.toString(), platform.getName());
                }
            }
        });
    }

    /**
     * Opens the progress dialog and posts the platform-info JSON to the login endpoint for the
     * matching platform. The two trailing arguments are sent as null.
     */
    private void oauthLogin(Activity activity, String infoJson, String platform) {
        mView.openProgressDialogs(activity.getResources().getString(R.string.loginProgress));
        if (Wechat.NAME.equals(platform)) {
            mApiService.wechatLogin(infoJson, null, null).enqueue(new LoginCallback(activity));
        } else if (SinaWeibo.NAME.equals(platform)) {
            mApiService.weiboLogin(infoJson, null, null).enqueue(new LoginCallback(activity));
        } else if (QQ.NAME.equals(platform)) {
            mApiService.qqLogin(infoJson, null, null).enqueue(new LoginCallback(activity));
        }
    }

    /**
     * Runs after a successful login, using the user's id. It collects each returned interest's
     * category id and stores them joined by commas, so ids "3" and "7" become "3,7". The raw list
     * then goes to setAlias, and loginSuccess is called last. If the network check fails, nothing
     * is requested and loginSuccess is not reached.
     */
    public void requestInterestList(final Activity active, String id) {
        if (isNetworkAvailable(active)) {
            openProgressDialog(active, R.string.request_leaning_interest_area);
            mApiService.selectedLearningInterest(id).enqueue(new LTCallback<List<LearningInterest>>(active) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<List<LearningInterest>>> response) {
                    List<String> categoryIds = new ArrayList<>();
                    if (response.body().data != null && response.body().data.size() > 0) {
                        for (int i = 0; i < response.body().data.size(); i++) {
                            categoryIds.add(response.body().data.get(i).getCategoryId());
                        }
                    }
                    if (categoryIds != null) {
                        String interest = StringUtils.join(categoryIds.toArray(new String[categoryIds.size()]), ",");
                        new Shared(active).putInterestTag(interest);
                    }
                    mView.setAlias(response.body().data);
                    mView.loginSuccess();
                }
            });
        }
    }

    /**
     * The single account field is sent as phone or as email, depending on which format it matches,
     * and the other argument keeps its initial value. The password is passed through
     * MD5Utils.getMD5_32 rather than sent as typed. The network check uses the application
     * instance, not the activity.
     */
    private void login(Activity activity) {
        if (isNetworkAvailable(LTApplication.getInstance())) {
            mView.openProgressDialogs(activity.getResources().getString(R.string.loginProgress));
            String phone = "";
            String email = "";
            if (CheckInput.isPhone(mView.getPhone())) {
                phone = mView.getPhone();
            }
            if (CheckInput.isEmails(mView.getPhone())) {
                email = mView.getPhone();
            }
            mApiService.login(phone, email, MD5Utils.getMD5_32(mView.getPassWord()))
                    .enqueue(new LoginCallback(activity));
        }
    }

    /**
     * Shared callback for the password and third-party logins. On failure it keeps the base
     * handling and records an analytics event with the server's message. On success it saves the
     * token and user data, then requests the interest list with the user's id.
     */
    class LoginCallback extends LTCallback<UserInfoData> {

        public LoginCallback(Activity context) {
            super(context);
        }

        @Override
        protected void onResponseFailed(Response<ResponseProtocol<UserInfoData>> response) {
            super.onResponseFailed(response);
            // 登录失败埋点
            UMengHelper.uMengStatisticsLoginFailedEvent(context, response.body().msg);
        }

        @Override
        protected void onResponseSuccess(Response<ResponseProtocol<UserInfoData>> response) {
            Shared sharedAct = new Shared(LTApplication.getInstance());
            sharedAct.putToken(response.body().token);
            sharedAct.putUserInfoData(response.body().data);
            requestInterestList(context, response.body().data.getId());
        }
    }
}
