/*
 * Checks the student's real name and student ID taken from the view, then sends them with the
 * chosen school and year to the API; it also loads the stored student's info. Both network paths
 * first test connectivity, open a progress dialog, enqueue an asynchronous Retrofit call, and
 * close the dialog in both the response and failure callbacks. A successful submit saves the
 * returned token and user data in Shared before telling the view saveSuccess. A response that is
 * not a success goes to TokeanError.toLogin with its code and msg. A null body or a failed call
 * shows the server-error toast.
 */
package org.pelrotor.learning.activity.studentAuthentication;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.StudentInfo;
import org.pelrotor.learning.data.bean.UserInfoData;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.TokeanError;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentAuthenticationPresenter implements StudentAuthenticationContract.Presenter {


    private StudentAuthenticationContract.View mView;
    private ApiService mApiService;

    @Inject
    public StudentAuthenticationPresenter(StudentAuthenticationContract.View mView, ApiService mApiService) {
        this.mView = mView;
        this.mApiService = mApiService;
    }

    @Override
    public void checkParam(Activity activity) {
        // The checks run in a fixed order: name empty, name length, ID empty, ID length. The first
        // one that fails shows its own toast and stops. For example, a one-character name fails
        // 1<1 and shows the name-length toast before the ID is ever read.
        if (mView.realyName().length()!=0){
            // Accepts name lengths 2 to 30 inclusive, which matches the range the toast text
            // states.
            if (1<mView.realyName().length()&&mView.realyName().length()<=30){
                if (mView.StudentId().length()!=0){
                    // Accepts ID lengths 5 to 20 inclusive. A 4-character ID fails because 4<4 is
                    // false.
                    if (4<mView.StudentId().length()&&mView.StudentId().length()<=20){

                        // Validation passing does not yet mean a request is sent.
                        // commitStudentInfo still checks connectivity and the school choice.
                        commitStudentInfo(activity);

                    }else{
                        mView.inputToast("学号请输入5-20个字符！");
                    }
                }else{
                    mView.inputToast("学号不能为空！");
                }
            }else{
                mView.inputToast("真实姓名请输入2-30个字符！");
            }
        }else{
            mView.inputToast("真实姓名不能为空！");
        }
    }

    @Override
    public void start() {


    }

    @Override
    public void getStudentInfo(final Activity activity){

        // When offline, only the network-error toast is shown and no dialog is opened.
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            String Id = new Shared(LTApplication.getInstance()).getId();

            mView.openProgressDialogs(activity.getResources().getString(R.string.getstudentProgress));

            // Only the stored user Id is sent; the other five parameters go as null.
            mApiService.getStudent(Id, null, null, null, null, null).enqueue(new Callback<ResponseProtocol<StudentInfo>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<StudentInfo>> call, Response<ResponseProtocol<StudentInfo>> response) {

                    // Closed before any branching, so the dialog is dismissed whether or not a
                    // body came back.
                    mView.closeProgressDialogs();

                    if (response.body()!=null) {

                        if (response.body().isSuccess()) {

                            mView.getStudentInfo(response.body().data);

                        } else {

                            // Any non-success result is handed to TokeanError.toLogin with the
                            // server's code and msg rather than shown directly.
                            TokeanError.toLogin(activity,response.body().code,response.body().msg);
                        }
                    }else {
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<StudentInfo>> call, Throwable t) {

                    mView.closeProgressDialogs();

                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                }
            });
        }else{

            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }

    /**
     * Reached only through checkParam once the name and ID checks have passed.
     */
    private void commitStudentInfo(final Activity activity){

        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            // A school value of "0" means no school is chosen. This toast goes through ToastUtil
            // rather than mView.inputToast, and no request is made.
            if(mView.school().equals("0")){
                ToastUtil.showToast(activity,"请选择学校");
            }else {

                String Id = new Shared(LTApplication.getInstance()).getId();

                mView.openProgressDialogs(activity.getResources().getString(R.string.studentProgress));

                // The argument order is user Id, school, student ID, null, year, real name.
                mApiService.commitStudent(Id, mView.school(), mView.StudentId(), null,mView.year(),mView.realyName()).enqueue(new Callback<ResponseProtocol<UserInfoData>>() {
                    @Override
                    public void onResponse(Call<ResponseProtocol<UserInfoData>> call, Response<ResponseProtocol<UserInfoData>> response) {

                        mView.closeProgressDialogs();

                        if (response.body() != null) {

                            if (response.body().isSuccess()) {


                                mView.inputToast(response.body().msg);

                                // The token and user data are written before saveSuccess, so the
                                // view already sees the new stored state when it reacts.
                                Shared shared = new Shared(LTApplication.getInstance());
                                shared.putToken(response.body().token);
                                shared.putUserInfoData(response.body().data);



                                mView.saveSuccess();

                            } else {

                                TokeanError.toLogin(activity,response.body().code,response.body().msg);
                            }

                        } else {
                            mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseProtocol<UserInfoData>> call, Throwable t) {

                        mView.closeProgressDialogs();

                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    }
                });
            }
        }else{

            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }
}
