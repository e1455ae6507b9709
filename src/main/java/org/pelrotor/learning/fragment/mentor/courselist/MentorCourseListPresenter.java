/*
 * Loads one mentor's courses page by page for the list view. courseList works out which page to
 * request and calls the API. On success it tells the view whether more pages remain and hands over
 * the list; on failure it restores the previous page number.
 */
package org.pelrotor.learning.fragment.mentor.courselist;

import android.app.Activity;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description:讲师课程列表页面
 */
public class MentorCourseListPresenter extends LTBasePresenter<MentorCourseListContract.View>
        implements MentorCourseListContract.Presenter {

    /**
     * Page counter shared by all courseList calls. It starts at 1, is reset by a refresh and moves
     * forward only on load-more.
     */
    private int currentPage = 1;
    private int pageSize = 10;

    @Inject
    public MentorCourseListPresenter(MentorCourseListContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void courseList(final Activity activity, final boolean refresh, String mentorId) {
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.request_mentor_course_list_progress);
            final int previousPage = currentPage;
            // After page 2 has loaded, a load-more requests page 3 and a refresh requests page 1;
            // previousPage keeps 2 so a failure can roll back.
            currentPage = refresh ? 1 : currentPage + 1;
            mApiService.mentorCourseList(currentPage, pageSize, mentorId).enqueue(new LTCallback<LTListData<Course>>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<LTListData<Course>>> response) {
                    // More pages remain when the total page count is greater than the page just
                    // loaded. With 3 pages in all, loading page 3 passes false and load-more is
                    // closed.
                    long totalPages = response.body().data.getPages().getCountPage();
                    mView.endRefresh(totalPages>currentPage);
                    mView.completeCourseList(response.body().data.getList(), refresh);
                }

                @Override
                public void onFailure(Call<ResponseProtocol<LTListData<Course>>> call, Throwable t) {
                    super.onFailure(call, t);
                    // Rolling back lets the next load-more retry the same page. endRefresh(true)
                    // stops the spinners and leaves load-more open.
                    currentPage = previousPage;
                    mView.endRefresh(true);
                }
            });
        }
    }
}
