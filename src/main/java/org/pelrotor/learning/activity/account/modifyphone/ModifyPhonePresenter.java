/*
 * Validates phone-change input, calls the API and reports results to the view. getVerifyCode
 * checks connectivity, then the phone format, then shows a progress dialog and requests a code.
 * modifyPhone checks input first, then connectivity, and calls changePhone with the stored user
 * id, the view's old account and code, and the new values. Each async callback closes the dialog
 * first. It then reports success, shows the server's message, or shows a generic server error when
 * the body is missing or the call fails. On success, modifyPhone also writes the new phone and a
 * bound flag to Shared.
 */
package org.pelrotor.learning.activity.account.modifyphone;

import android.app.Activity;
import android.text.TextUtils;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.data.bean.verify.VerifyCode;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyPhonePresenter implements ModifyPhoneContract.Presenter {

    /**
     * View层引用
     */
    private ModifyPhoneContract.View mView;
    /**
     * Api引用
     */
    private ApiService mApiService;

    /**
     * 构造方法
     *
     * @param view       view
     * @param apiService Api
     */
    @Inject
    public ModifyPhonePresenter(ModifyPhoneContract.View view, ApiService apiService) {
        mView = view;
        mApiService = apiService;
    }

    /**
     * 发送验证码
     */
    public void getVerifyCode(final Activity activity, String phone) {
        // Connectivity is checked before the phone format here. Offline, an invalid number shows
        // the network error rather than the format error, unlike modifyPhone.
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            // 检测手机号格式是否正确
            if (!CheckInput.isPhone(phone)) {
                mView.inputToast(activity.getResources().getString(R.string.validsphone));
                return;
            }

            // 显示对话框
            mView.openProgressDialogs(activity.getResources().getString(R.string.codeProgress));
            // enqueue is asynchronous, so the dialog opened above stays up until one of the two
            // callbacks closes it.
            mApiService.sendMsg(phone, null, "5").enqueue(new Callback<ResponseProtocol<VerifyCode>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<VerifyCode>> call, Response<ResponseProtocol<VerifyCode>> response) {
                    // Closing first ensures every outcome, including a missing body, dismisses the
                    // dialog.
                    mView.closeProgressDialogs();
                    // Retrofit leaves body() null for non-success HTTP responses, which falls
                    // through to the generic server error.
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            mView.sendVerifyCodeSuccess(true);
                        } else {
                            mView.inputToast(response.body().msg);
                        }
                    } else {
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<VerifyCode>> call, Throwable t) {
                    mView.closeProgressDialogs();
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
            });
        } else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }


    /**
     * Validation stops at the first failure with its own toast. An empty number gives phoneEmptys,
     * "123" gives validsphone, and a valid number with an empty code gives codeEnty. Only after
     * that is connectivity checked.
     */
    public void modifyPhone(final Activity activity, final String newPhone, final String verifyCode) {

        if (TextUtils.isEmpty(newPhone)) {
            mView.inputToast(activity.getResources().getString(R.string.phoneEmptys));
            return;
        }
        if (!CheckInput.isPhone(newPhone)) {
            mView.inputToast(activity.getResources().getString(R.string.validsphone));
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            mView.inputToast(activity.getResources().getString(R.string.codeEnty));
            return;
        }


        // The user id is read from local storage even when the network check that follows fails.
        String userId = new Shared(LTApplication.getInstance()).getId();
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {

            mView.openProgressDialogs(activity.getResources().getString(R.string.modifyProgress));
            // The old account and code come from the view, so whatever it returns is sent with the
            // request.
            mApiService.changePhone(userId, mView.getOldAccount(), mView.getOldCode(), newPhone, verifyCode).enqueue(new Callback<ResponseProtocol<UserInfoData>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<UserInfoData>> call, Response<ResponseProtocol<UserInfoData>> response) {
                    mView.closeProgressDialogs();
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            modifySuccess(response);
                        } else {
                            mView.inputToast(response.body().msg);

                        }
                    } else {
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                // Local data is updated only after the server reports success, so a failed change
                // leaves the stored phone as it was.
                private void modifySuccess(Response<ResponseProtocol<UserInfoData>> response) {
                    //修改本地
                    Shared shared = new Shared(LTApplication.getInstance());
                    shared.putPhone(newPhone);
                    shared.putIsBoundPhone(true);
                    // The view is told only after Shared is written, so a screen opened after this
                    // one sees the new number.
                    mView.isModifySuccess(true);
                }

                @Override
                public void onFailure(Call<ResponseProtocol<UserInfoData>> call, Throwable t) {
                    mView.closeProgressDialogs();

                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));

                }
            });

        }else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }

    /**
     * Nothing to load when the screen starts; every action is driven by the view's click calls.
     */
    @Override
    public void start() {
    }
}
