/*
 * Runs the network side of binding a phone number to a third-party login. getVerifyCode validates
 * the phone and asks for a code, and thirdLogin picks the login endpoint by platform name and
 * sends the profile JSON, phone and code. A successful login stores the token and user data,
 * fetches the user's selected learning interests, saves their category ids, registers a push alias
 * and tags, and only after that calls the view's loginSuccess.
 */
package org.pelrotor.learning.activity.account.thirdLoginBoundPhone;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.mob.MobSDK;
import com.qiniu.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.data.bean.learningInterest.LearningInterest;
import org.pelrotor.learning.data.bean.verify.VerifyCode;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.UMengHelper;

import retrofit2.Response;

public class ThirdLoginBoundPhonePresenter extends LTBasePresenter<ThirdLoginBoundPhoneContact.View> implements ThirdLoginBoundPhoneContact.Presenter {

    @Inject
    public ThirdLoginBoundPhonePresenter(ThirdLoginBoundPhoneContact.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void getVerifyCode(Activity activity, String phone) {
        // With no network the method returns without contacting the server, and an invalid phone
        // shows a toast and sends no request.
        if (isNetworkAvailable(activity)){
            if (!CheckInput.isPhone(phone)) {
                mView.inputToast(activity.getResources().getString(R.string.validsphone));
            }else {
                mView.openProgressDialogs(activity.getResources().getString(R.string.codeProgress));
                mApiService.sendMsg(phone,null, "3").enqueue(new LTCallback<VerifyCode>(activity){

                    @Override
                    protected void onResponseSuccess(Response<ResponseProtocol<VerifyCode>> response) {
                        mView.sendVerifyCodeSuccess(true);
                    }

                    @Override
                    protected void onResponseFailed(Response<ResponseProtocol<VerifyCode>> response) {
                        // The base failure handling runs first, and the already-bound toast is
                        // added on top of it.
                        super.onResponseFailed(response);
                        // 10009: phone number already bound
                        if (response.code() == 10009){
                            mView.inputToast(activity.getResources().getString(R.string.already_bind));
                        }
                    }
                });
            }
        }
    }

    @Override
    public void thirdLogin(Activity activity, String platform, String infoJson,String phone, String verifyCode) {

        // The platform name is compared against the ShareSDK platform constants, so a null or
        // unmatched name sends no request.
        if (Wechat.NAME.equals(platform)){
            mApiService.wechatLogin(infoJson,phone,verifyCode).enqueue(new BindLoginCallback(activity));
        }else if (SinaWeibo.NAME.equals(platform)){
            mApiService.weiboLogin(infoJson,phone,verifyCode).enqueue(new BindLoginCallback(activity));
        }else if (QQ.NAME.equals(platform)){
            mApiService.qqLogin(infoJson,phone,verifyCode).enqueue(new BindLoginCallback(activity));
        }
    }

    /**
     * This is an inner class so its callbacks can call the presenter's requestInterestList; all
     * three platform logins share it.
     */
    class BindLoginCallback extends LTCallback<UserInfoData>{

        public BindLoginCallback(Activity context) {
            super(context);
        }

        @Override
        protected void onResponseFailed(Response<ResponseProtocol<UserInfoData>> response) {
            super.onResponseFailed(response);
            UMengHelper.uMengStatisticsLoginFailedEvent(context,response.body().msg);
        }

        @Override
        protected void onResponseSuccess(Response<ResponseProtocol<UserInfoData>> response) {
            // The token and user data are saved before the interest request starts. loginSuccess
            // is reached only through that request's success, so the view hears nothing when the
            // fetch is skipped for lack of network or fails.
            Shared shared = new Shared(LTApplication.getInstance());
            shared.putToken(response.body().token);
            shared.putUserInfoData(response.body().data);
            requestInterestList(context,getCustomerId(context));
        }
    }

    private void requestInterestList(Activity activity, String customerId) {

        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.request_leaning_interest_area);
            mApiService.selectedLearningInterest(customerId).enqueue(new LTCallback<List<LearningInterest>>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<List<LearningInterest>>> response) {
                    // Collects the category ids in server order and joins them with commas, so ids
                    // 12 and 30 are stored as the interest tag "12,30".
                    List<String> categoryIds = new ArrayList<>();
                    if (response.body().data != null && response.body().data.size() > 0) {
                        for (int i = 0; i < response.body().data.size(); i++) {
                            categoryIds.add(response.body().data.get(i).getCategoryId());
                        }
                    }
                    if (categoryIds != null) {
                        String categoryIdsStr = StringUtils.join(categoryIds.toArray(new String[categoryIds.size()]), ",");
                        new Shared(activity).putInterestTag(categoryIdsStr);
                    }
                    // The raw list passed here may be null; setAlias then adds only the gender
                    // tag.
                    setAlias(activity, response.body().data);
                    mView.loginSuccess();
                }

            });
        }
    }

    private void setAlias(Activity activity,List<LearningInterest> interestTag) {
        // A set drops duplicate category ids: ids 5, 5 and 9 give tags 5 and 9 plus the gender
        // tag.
        Set<String> tag = new HashSet<>();
        if (interestTag != null && interestTag.size() > 0) {
            for (int i = 0; i < interestTag.size(); i++) {
                tag.add(interestTag.get(i).getCategoryId());
            }
        }
        tag.add(LTLogicUtils.setGenderTag(MobSDK.getContext()));
        JPushInterface.setAlias(MobSDK.getContext(), new Random(10000).nextInt(), new Shared(MobSDK.getContext()).getId());
        JPushInterface.setTags(MobSDK.getContext(), new Random(10000).nextInt(), tag);
    }
}
