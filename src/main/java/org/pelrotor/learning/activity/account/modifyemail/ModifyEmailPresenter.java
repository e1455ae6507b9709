/*
 * Runs the email-change flow against ApiService. getVerifyCode validates the address and asks the
 * server to send a code; modifyEmail validates all inputs, then submits the new address with the
 * code. Both check connectivity and show a progress dialog around an asynchronous Retrofit call,
 * closing it on every response or failure path. Results go back through the view: errors as
 * toasts, success as sendVerifyCodeSuccess or isModifySuccess. A successful change also stores the
 * new email and a bound flag in Shared.
 */
package org.pelrotor.learning.activity.account.modifyemail;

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

public class ModifyEmailPresenter implements ModifyEmailContract.Presenter {


    private ModifyEmailContract.View mView;
    private ApiService mApiService;

    @Override
    public void start() {

    }

    @Inject
    public ModifyEmailPresenter(ModifyEmailContract.View view, ApiService apiService){
        mView = view;
        mApiService = apiService;
    }

    @Override
    public void getVerifyCode(final Activity activity, String mEmail) {
        // Connectivity is checked before the address, so when offline an invalid email gets the
        // network toast rather than the validation one.
        if(WifiUtil.isConnectivity(LTApplication.getInstance())){
            if(!CheckInput.isEmail(mEmail)){
                mView.inputToast(activity.getResources().getString(R.string.validsemail));
                return ;
            }
            mView.openProgressDialogs(activity.getResources().getString(R.string.codeProgress));
            // The request is asynchronous: the method returns right after enqueue, and the outcome
            // arrives in onResponse or onFailure.
            mApiService.sendMsg(null, mEmail, "5").enqueue(new Callback<ResponseProtocol<VerifyCode>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<VerifyCode>> call, Response<ResponseProtocol<VerifyCode>> response) {
                    mView.closeProgressDialogs();
                    // A null body, as Retrofit gives for a non-2xx response, gets the generic
                    // server-error toast; a body whose isSuccess is false shows the server's own
                    // msg.
                    if(response.body() != null){
                        if(response.body().isSuccess()){
                            mView.sendVerifyCodeSuccess(true);
                        }else{
                            mView.inputToast(response.body().msg);
                        }
                        return ;
                    }
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
                @Override
                public void onFailure(Call<ResponseProtocol<VerifyCode>> call, Throwable t) {
                    mView.closeProgressDialogs();
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
            });
            // Returning here skips the network-error toast below, which is reached only when
            // offline.
            return ;

        }
        mView.inputToast(activity.getResources().getString(R.string.networkErorr));
    }

    @Override
    public void modifyEmail(final Activity activity, final String email, String code) {
        // Checks run in order (empty email, invalid email, empty code) and only the first failure
        // is toasted. Unlike getVerifyCode, validation here comes before the connectivity check.
        if(TextUtils.isEmpty(email)){
            mView.inputToast(activity.getResources().getString(R.string.emaliEmptys));
        }else if(!CheckInput.isEmail(email)){
            mView.inputToast(activity.getResources().getString(R.string.validsemail));
        }else if(TextUtils.isEmpty(code)){
            mView.inputToast(activity.getResources().getString(R.string.codeEnty));
        }else{
            String id = new Shared(LTApplication.getInstance()).getId();
            if(WifiUtil.isConnectivity(LTApplication.getInstance())){
                mView.openProgressDialogs(activity.getResources().getString(R.string.modifyProgress));
                // The old account and old code come from the view and may be null.
                mApiService.changeEmail(id,mView.getOldAccount(), mView.getOldCode(), email, code).enqueue(new Callback<ResponseProtocol<UserInfoData>>() {
                    @Override
                    public void onResponse(Call<ResponseProtocol<UserInfoData>> call, Response<ResponseProtocol<UserInfoData>> response) {
                        mView.closeProgressDialogs();
                        if(response.body() != null){
                            if(response.body().isSuccess()){
                                modifySuccess(response);
                            }else{
                                mView.inputToast(response.body().msg);
                            }
                            return ;
                        }
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                    // Runs only for a successful body. It stores the new email and marks the email
                    // as bound before notifying the view, which then closes the screen.
                    private void modifySuccess(Response<ResponseProtocol<UserInfoData>> response) {
                        Shared shared = new Shared(LTApplication.getInstance());
                        shared.putEmail(email);
                        shared.putIsBoundEmail(true);
                        mView.isModifySuccess(true);
                    }
                    @Override
                    public void onFailure(Call<ResponseProtocol<UserInfoData>> call, Throwable t) {
                        mView.closeProgressDialogs();
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                });
                return ;
            }
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }

}
