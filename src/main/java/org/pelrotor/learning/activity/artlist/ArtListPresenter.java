/*
 * Runs the category page's two asynchronous requests through ApiService: one course list page and
 * the category detail. Each request first checks connectivity. When offline it only shows the
 * network toast and makes no other view calls. When online it opens a progress dialog and enqueues
 * the call. A successful body goes to numPages and success, or to courseSuccess. A missing body or
 * a body that is not a success shows a toast and then loadingFail, and a transport failure closes
 * the dialog and reports loadingFail.
 */
package org.pelrotor.learning.activity.artlist;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.CategoryDetail;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.utils.WifiUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArtListPresenter implements ArtListContract.Presenter {

    private ArtListContract.View mView;

    private ApiService mApiService;

    @Inject
    public ArtListPresenter(ArtListContract.View view, ApiService apiService) {
        this.mView = view;
        this.mApiService = apiService;
    }

    @Override
    public void start() {

    }

    @Override
    public void selectCourse(String categoryId, final Activity activity, int page) {
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            mView.openProgressDialogs(activity.getResources().getString(R.string.dataProgress));
            // The page number is sent as text; categoryId and the other fixed arguments are passed
            // unchanged.
            Call<ResponseProtocol<LTListData<Course>>> call = mApiService.getCourseList(page + "", 55555 + "", categoryId, "", "", "");
            call.enqueue(new Callback<ResponseProtocol<LTListData<Course>>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<LTListData<Course>>> call, Response<ResponseProtocol<LTListData<Course>>> response) {
                    mView.closeProgressDialogs();
                    // end runs on every response that arrives, before the body is checked, but not
                    // on onFailure.
                    mView.end();
                    if (response.body() != null) {
                        if (response.body().isSuccess()) { //数据获取成功
                            // The page count is reported before the list, so the view has the
                            // total before it receives the page data.
                            mView.numPages(response.body().data.getPages().getCountPage());
                            mView.success(response.body().data.getList());
                        } else {
                            // A body marked unsuccessful carries its own msg, which is shown
                            // instead of the generic server message.
                            mView.inputToast(response.body().msg);
                            mView.loadingFail();
                        }
                    } else {
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));//请求失败
                        mView.loadingFail();
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<LTListData<Course>>> call, Throwable throwable) {
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    mView.closeProgressDialogs();
                    mView.loadingFail();
                }
            });
        } else {
            // When offline, no dialog is opened, so none needs closing, and loadingFail is not
            // called.
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }
    }

    @Override
    public void categoryDetail(String categoryId, final Activity activity) {
        if (WifiUtil.isConnectivity(LTApplication.getInstance())) {
            mView.openProgressDialogs(activity.getResources().getString(R.string.dataProgress));
            Call<ResponseProtocol<CategoryDetail>> call = mApiService.categoryDetail(categoryId);
            call.enqueue(new Callback<ResponseProtocol<CategoryDetail>>() {
                @Override
                public void onResponse(Call<ResponseProtocol<CategoryDetail>> call, Response<ResponseProtocol<CategoryDetail>> response) {
                    mView.closeProgressDialogs();
                    mView.end();
                    if (response.body() != null) {
                        if (response.body().isSuccess()) { //数据获取成功
                         // Only the detail's data goes to the view; the body's msg is used only on
                         // the failure branch.
                         mView.courseSuccess(response.body().data);
                        } else {
                            mView.inputToast(response.body().msg);
                            mView.loadingFail();
                        }
                    } else {
                        mView.inputToast(activity.getResources().getString(R.string.serverErorr));//请求失败
                        mView.loadingFail();
                    }
                }

                @Override
                public void onFailure(Call<ResponseProtocol<CategoryDetail>> call, Throwable t) {
                    mView.inputToast(activity.getResources().getString(R.string.serverErorr));
                    mView.closeProgressDialogs();
                    mView.loadingFail();
                }});
        }else {
            mView.inputToast(activity.getResources().getString(R.string.networkErorr));
        }

    }
}
