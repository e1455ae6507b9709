/*
 * Fetches course evaluations page by page and passes each page to the view, together with whether
 * more pages remain. The page counter lives in the base presenter and is reset or advanced before
 * each request.
 */
package org.pelrotor.learning.activity.course.evaluation;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTRefreshPresenter;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.comment.course.CourseEvaluation;
import org.pelrotor.learning.data.bean.common.LTListData;

import retrofit2.Response;

public class CourseEvaluationListPresenter extends LTRefreshPresenter<CourseEvaluationListContract.View> implements CourseEvaluationListContract.Presenter {
    @Inject
    public CourseEvaluationListPresenter(CourseEvaluationListContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void requestEvaluationList(Activity activity, String courseId, final boolean isRefresh) {
        // With no network, the method returns without sending a request or calling the view.
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.pinlunlist);
            // A refresh restarts at page 1, while load-more advances the counter first, so after
            // pages 1 and 2 the next call asks for page 3.
            currentPage = isRefresh ? 1 : ++currentPage;
            mApiService.requestCourseEvaluationList(courseId, currentPage, pageSize).enqueue(new LTRefreshCallback<LTListData<CourseEvaluation>>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<LTListData<CourseEvaluation>>> response) {
                    long totalPages = (long) response.body().data.getPages().getCountPage();
                    // With a page count of 3, pages 1 and 2 pass true here and page 3 passes
                    // false.
                    mView.endRefresh(totalPages > currentPage);
                    mView.refreshEvaluationList(response.body().data.getList(), isRefresh);
                }
            });
        }
    }
}
