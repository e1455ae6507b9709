/*
 * Loads course history one page at a time, using the in-progress or the completed endpoint
 * according to a flag. requestHistoryList checks the network, shows a progress dialog, moves the
 * inherited currentPage and enqueues a call handled by StudyHistoryCallback. On success the
 * callback tells the view whether more pages remain. It then maps each entry onto its Course on a
 * new thread and, back on the main thread, hands the page to the view once the stream completes.
 */
package org.pelrotor.learning.fragment.history;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTRefreshPresenter;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.history.CourseHistory;
import org.pelrotor.learning.data.bean.mentor.Mentor;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class StudyHistoryPresenter extends LTRefreshPresenter<StudyHistoryContract.View>
        implements StudyHistoryContract.Presenter {

    /**
     * Holds every history entry received since the last refresh; a refresh clears it.
     */
    private List<CourseHistory> courseHistoryList = new ArrayList<>();

    private List<Course> courseList = new ArrayList<>();

    @Inject
    public StudyHistoryPresenter(StudyHistoryContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    @Override
    public void requestHistoryList(Activity activity, boolean isRefresh, boolean isCompleted) {
        if (isNetworkAvailable(activity)) {
            openProgressDialog(activity, R.string.hository_list_progress);
            // A refresh restarts at page 1, and a load-more asks for the next page. For example, a
            // refresh followed by two load-mores requests pages 1, 2 and 3. Nothing changes when
            // the network check fails.
            currentPage = isRefresh ? 1 : currentPage + 1;
            if (isRefresh) {
                courseHistoryList.clear();
                courseList.clear();
            }
            if (isCompleted) {
                requestHaveLearnedStudyHistoryList(activity, isRefresh);
            } else {
                requestLearningStudyHistoryList(activity, isRefresh);
            }
        }
    }


    private void requestLearningStudyHistoryList(final Activity activity, final boolean isRefresh) {
        mApiService.getLearningHistoryList(getCustomerId(activity), currentPage, pageSize)
                .enqueue(new StudyHistoryCallback(activity, isRefresh));
    }

    private void requestHaveLearnedStudyHistoryList(final Activity activity, final boolean isRefresh) {
        mApiService.getHaveLearnedHistoryList(getCustomerId(activity), currentPage, pageSize)
                .enqueue(new StudyHistoryCallback(activity, isRefresh));
    }

    /**
     * Keeps whether its request was a refresh, so the reply can tell the view to replace or to
     * append.
     */
    private class StudyHistoryCallback extends LTRefreshCallback<LTListData<CourseHistory>> {
        private boolean isRefresh;

        public StudyHistoryCallback(Activity context, boolean isRefresh) {
            super(context);
            this.isRefresh = isRefresh;
        }

        @Override
        protected void onResponseSuccess(Response<ResponseProtocol<LTListData<CourseHistory>>> response) {
            final List<Course> courseList = new ArrayList<>();
            final List<CourseHistory> historyList = response.body().data.getList();
            final long totalPages = response.body().data.getPages().getCountPage();
            // Passes true when pages remain beyond the current one. For example, with 3 total
            // pages, page 2 gives true and page 3 gives false.
            mView.endRefresh(totalPages > currentPage);
            // A missing list goes to the view as null with the same refresh flag, and the mapping
            // stream is skipped.
            if (historyList == null) {
                mView.refreshHistoryList(null, isRefresh);
            } else {
                // The mapping runs on a new thread and results are observed on the main thread, so
                // the subscriber's view calls happen on the UI thread.
                Observable.from(historyList)
                        .subscribeOn(Schedulers.newThread())
                        .map(new Func1<CourseHistory, Course>() {
                            @Override
                            public Course call(CourseHistory history) {
                                // Fields are copied onto the Course obtained from each history
                                // entry. The mentor name and position are set only when a mentor
                                // is present.
                                Course course = history.getCourse();
                                course.setCourseTotal(String.valueOf(history.getCount()));
                                course.setCompleteCount(history.getCompleteCount());
                                course.setId(history.getCourseId());
                                course.setCourseName(history.getCourseName());
                                course.setCustomerId(history.getCustomerId());
                                course.setIsHave(history.getIsHave());
                                course.setIsOpenClass(history.getIsOpenClass());
                                Mentor mentor = history.getMentor();
                                if (mentor != null) {
                                    course.setMentorName(mentor.getMentorName());
                                    course.setPosition(mentor.getPosition());
                                }
                                course.setRate(history.getRate());
                                return course;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Course>() {
                            @Override
                            public void onStart() {
                                super.onStart();
                                // onStart runs once when the subscription is made, before any
                                // mapped item arrives, so the whole page joins the running list at
                                // that point.
                                StudyHistoryPresenter.this.courseHistoryList.addAll(historyList);
                            }

                            @Override
                            public void onCompleted() {
                                // The view receives the original history entries, not the mapped
                                // courses, and only after every item has passed through the map.
                                mView.refreshHistoryList(historyList, isRefresh);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Course history) {
                                courseList.add(history);
                            }
                        });
            }
        }

        @Override
        protected void onResponseNoData(Response<ResponseProtocol<LTListData<CourseHistory>>> response) {
            // After the base handling, the view is told the page is empty by passing null with the
            // refresh flag.
            super.onResponseNoData(response);
            mView.refreshHistoryList(null, isRefresh);
        }
    }
}
