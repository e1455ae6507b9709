/*
 * Checks phone input, calls the API to send a code or to bind the phone, and reports the results
 * to the view. Each request first opens a progress dialog, and every response and failure callback
 * closes it before showing a toast or reporting success. A successful bind also writes the phone
 * and a bound flag into Shared before telling the view, which then closes the screen.
 */
package org.pelrotor.learning.activity.account.boundphone;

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

public class BoundPhonePresenter implements BoundPhoneContract.Presenter {

    @Inject
    public BoundPhonePresenter(BoundPhoneContract.View view, ApiService apiService) {
        mView = view;
        mApiService = apiService;
    }

    private BoundPhoneContract.View mView;
    private ApiService mApiService;


    @Override
    public void getVerifyCode(final Activity activity, String phone) {
        // Here connectivity is checked before the phone format, while bindPhone checks input
        // first. With no network, the user sees the network toast even for an invalid number.
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            // An invalid number returns before the dialog opens, so no close call is needed.
            if (CheckInput.isPhone(phone)) {
                mView.openProgressDialogs(activity.getResources().getString(R.string.codeProgress));
            } else {
                mView.inputToast(activity.getResources().getString(R.string.validsphone));
                return;
            }

            // enqueue runs the request asynchronously. Retrofit on Android delivers onResponse and
            // onFailure on the main thread, so the view can be updated directly.
            mApiService.sendMsg(phone, null, "6").enqueue(new Callback<ResponseProtocol<VerifyCode>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<VerifyCode>> call, Response<ResponseProtocol<VerifyCode>> response) {
                    mView.closeProgressDialogs();
                    // Retrofit leaves body null for non-2xx HTTP responses, and those are treated
                    // as a server error.
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            mView.sendVerifyCodeSuccess(true);
                        } else {
                            // When a reply is well formed but rejected, the server's own msg is
                            // shown as is.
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

    @Override
    public void bindPhone(final Activity activity, final String phone, String verifyCode) {
        // The checks run in order and stop at the first failure. For example, an empty phone shows
        // phoneEmptys even when the code is also empty.
        if (TextUtils.isEmpty(phone)) {
            mView.inputToast(activity.getResources().getString(R.string.phoneEmptys));
            return;
        }
        if (!CheckInput.isPhone(phone)) {
            mView.inputToast(activity.getResources().getString(R.string.validsphone));
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            mView.inputToast(activity.getResources().getString(R.string.codeEnty));
            return;
        }

        // The stored user id is read before the connectivity check and sent together with the
        // phone and code.
        String id = new Shared(LTApplication.getInstance()).getId();

        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            mView.openProgressDialogs(activity.getResources().getString(R.string.boundProgress));

            mApiService.boundPhone(id, phone, verifyCode).enqueue(new Callback<ResponseProtocol<UserInfoData>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<UserInfoData>> call, Response<ResponseProtocol<UserInfoData>> response) {
                    mView.closeProgressDialogs();
                    if (response.body() != null) {
                        if (response.body().isSuccess()) {
                            bindSuccess(response);
                        } else {
                            mView.inputToast(response.body().msg);
                        }
                    } else {
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                // Shared is written before isBoundSuccess because the view finishes the activity
                // during that call. The phone that is stored comes from the outer parameter, not
                // from the response.
                private void bindSuccess(Response<ResponseProtocol<UserInfoData>> response) {
                    Shared shared = new Shared(LTApplication.getInstance());
                    shared.putPhone(phone);
                    shared.putIsBoundPhone(true);
                    mView.isBoundSuccess(true);
                }

                @Override
                public void onFailure(Call<ResponseProtocol<UserInfoData>> call, Throwable t) {
                    mView.closeProgressDialogs();
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
            });
        } else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }

    @Override
    public void start() {

    }
}
