/*
 * Validates the sign-up inputs read from the view and, if they pass, posts them to the server.
 * cheakInput runs its checks in a fixed order and stops at the first failure with a toast.
 * commitInfo then checks connectivity, shows a progress dialog and enqueues an asynchronous
 * Retrofit call. The call's callback closes the dialog and reports success, or the server's
 * message, back to the view.
 */
package org.pelrotor.learning.activity.summeractivity;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SummersPresenter implements SummersContract.Presenter{
    private ApiService mApiService;
    private SummersContract.View mView;

    @Inject
    public SummersPresenter(SummersContract.View view,ApiService apiService) {
        mView = view;
        mApiService = apiService;
    }

    @Override
    public void start() {

    }

    @Override
    public void cheakInput(Activity activity) {
        // Empty checks come first and in field order, so with both name and age blank only the
        // name message appears. The format checks below therefore always see non-empty text.
        if (mView.userName().length() == 0) {
            mView.inputToast("姓名不能为空！");
            return;
        }
        if (mView.age().length() == 0) {
            mView.inputToast("年龄不能为空！");
            return;
        }
        if (mView.phone().length() == 0) {
            mView.inputToast("电话不能为空！");
            return;
        }
        if (mView.city().length() == 0) {
            mView.inputToast("城市不能为空！");
            return;
        }
        if (mView.scoll().length() == 0) {
            mView.inputToast("学校不能为空！");
            return;
        }
        if (mView.jop().length() == 0) {
            mView.inputToast("职业不能为空！");
            return;
        }
        if (!CheckInput.isAge(mView.age())) {
            mView.inputToast("请输入1-100岁！");
            return;
        }
        if(!CheckInput.isPhone(mView.phone())){
            mView.inputToast("请输入正确的手机号！");
            return;
        }
        // Phone is not passed to this symbol check, so it is covered only by the phone format test
        // above.
        if (!CheckInput.pinglun(mView.userName())||!CheckInput.pinglun(mView.age())
                ||!CheckInput.pinglun(mView.city())||!CheckInput.pinglun(mView.scoll())
                ||!CheckInput.pinglun(mView.jop())) {
            mView.inputToast("不能输入特殊符号");
        } else {
            commitInfo(activity);
        }

    }

    public void commitInfo(final Activity activity) {
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            // The user id comes from Shared and is read only after the connectivity check passes.
            String id = new Shared(LTApplication.getInstance()).getId();
            mView.openProgressDialogs(activity.getResources().getString(R.string.logoutsProgress));
            // Every field is read from the view again here rather than reused from the checks.
            // Retrofit on Android delivers the callback on the main thread, so the view methods
            // below run there.
            mApiService.summmers(id, mView.userName(), mView.age(), mView.phone(),
                    mView.activityId(), mView.city(), mView.scoll(),mView.jop())
                    .enqueue(new Callback<ResponseProtocol>() {
                @Override
                public void onResponse(Call<ResponseProtocol> call, Response<ResponseProtocol> response) {
                    mView.closeProgressDialogs();
                    // Retrofit gives a null body for non-2xx responses, and that case shows the
                    // generic server error. A body with code 10000 counts as success; any other
                    // code, say 10001, shows the body's msg as a toast.
                    if (response.body() != null) {
                        if (response.body().code==10000) {
                            mView.commitSuccess();
                        } else {
                            mView.inputToast(response.body().msg);
                        }
                    }else{
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol> call, Throwable t) {
                    // Connection errors and unparseable replies both land here. The dialog is
                    // closed before the toast in every outcome, success or failure.
                    mView.closeProgressDialogs();
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
            });
        } else {
            // Without connectivity no request is made and no progress dialog is opened.
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }
}
