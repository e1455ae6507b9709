/*
 * Validates the text fields of a university form read from the view and submits them through
 * ApiService. cheak runs the input checks and calls universityCommity only when they all pass.
 * universityCommity checks connectivity, shows a progress dialog and sends the request. On the
 * reply it closes the dialog and then either reports success, passes the code and message to
 * TokeanError, or shows a server error toast.
 */
package org.pelrotor.learning.fragment.university;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.utils.CheckInput;
import org.pelrotor.learning.utils.TokeanError;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UniversiPresenter implements UniversityContract.Presenter {

    private UniversityContract.View mView;
    private ApiService mApiService;

    @Inject
    public UniversiPresenter(UniversityContract.View view, ApiService apiService) {
        this.mView = view;
        this.mApiService = apiService;
    }

    @Override
    public void cheak(Activity activity) {
        // Each of the five fields must pass CheckInput.pinglun. Any failure produces a single
        // toast, and the age range is checked only after all five pass.
        if (!CheckInput.pinglun(mView.uSchool()) || !CheckInput.pinglun(mView.uAge()) ||
                !CheckInput.pinglun(mView.uAddress()) || !CheckInput.pinglun(mView.uDepartment()) ||
                !CheckInput.pinglun(mView.uProfession())) {
            mView.inputToast("不能输入特殊符号");

        } else if (!CheckInput.isAge(mView.uAge())) {
            // Reached only when every field passed the character check but the age does not
            // satisfy CheckInput.isAge.
            mView.inputToast("请输入1-100岁");
        } else {
            universityCommity(activity);
        }
    }

    @Override
    public void universityCommity(Activity activity) {
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            // The user id is read from a Shared built on the application instance rather than on
            // the activity.
            String userId = new Shared(LTApplication.getInstance()).getId();
            mView.openProgressDialogs(activity.getResources().getString(R.string.tijiao));
            mApiService.middle(userId, "2", mView.uSchool(), mView.uAge(), mView.uAddress(),
                    mView.activityId(), "", mView.uDepartment(), mView.uProfession())
                    .enqueue(new Callback<ResponseProtocol>() {
                        @Override
                        public void onResponse(Call<ResponseProtocol> call, Response<ResponseProtocol> response) {
                            mView.closeProgressDialogs();
                            if (response.body() != null) {
                                // Two reply codes count as success. Any other code that comes with
                                // a body goes to TokeanError together with the message.
                                if (response.body().code == 10000 || response.body().code == 10016) {
                                    mView.commitSuccess();
                                } else {
                                    TokeanError.toLogin(activity, response.body().code, response.body().msg);
                                }
                            } else {
                                // A reply with no body gets the same server error toast as a
                                // failed call.
                                mView.inputToast(activity.getResources().getString(R.string.serverErorr));

                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseProtocol> call, Throwable t) {
                            // The dialog is closed in both callbacks, so it does not stay open
                            // once the request ends either way.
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
