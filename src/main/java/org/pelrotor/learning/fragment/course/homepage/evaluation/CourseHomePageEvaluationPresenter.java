/*
 * Loads a course's evaluations for the fragment. If the network is available, it opens a progress
 * dialog, requests one page from the API, and on success passes the list in the response body to
 * the view. When the network is unavailable, nothing is requested and the view gets no call.
 */
package org.pelrotor.learning.fragment.course.homepage.evaluation;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.comment.course.CourseEvaluation;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Response;

public class CourseHomePageEvaluationPresenter extends LTBasePresenter<CourseHomePageEvaluationContract.View> implements CourseHomePageEvaluationContract.Presenter {
    /**
     * Neither paging field is reassigned here, so every request asks for page 1 with 10 items.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    @Inject
    public CourseHomePageEvaluationPresenter(CourseHomePageEvaluationContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void requestCourseEvaluationList(Activity activity, String courseId) {
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.courseDisProgress);
            mApiService.requestCourseEvaluationList(courseId, currentPage, pageSize)
                    .enqueue(new LTCallback<LTListData<CourseEvaluation>>(activity) {
                        @Override
                        protected void onResponseSuccess(Response<ResponseProtocol<LTListData<CourseEvaluation>>> response) {
                            // Reads the list from the protocol wrapper's data field.
                            LTListData<CourseEvaluation> data = response.body().data;
                            mView.refreshCourseEvaluationList(data.getList());
                        }
                    });
        }
    }
}
