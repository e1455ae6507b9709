/*
 * Presenter for a course section screen: each method issues an ApiService call through an
 * LTCallback and passes the result to the view. Calls are asynchronous and share state.
 * requestSectionDetails stores sectionDetail, and completeSectionStudy later edits it.
 * courseSectionCommentList stores the comment list and its wrapper, and publishCommentSuccess
 * changes them in place. The comment request is also chained from the recommended-news request
 * when that request returns no data.
 */
package org.pelrotor.learning.activity.course.section;

import android.app.Activity;
import android.util.Log;

import cn.sharesdk.framework.Platform;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplication;
import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.comment.course.CourseSectionComment;
import org.pelrotor.learning.data.bean.common.LTListData;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.section.SectionDetail;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.data.bussnis.common.CommonListFactory;
import org.pelrotor.learning.listener.SharePlatformActionListener;
import org.pelrotor.learning.mvp.LTBasePresenter;
import org.pelrotor.learning.utils.logic.RxBusUtils;
import org.pelrotor.learning.utils.logic.ShareHelper;

import retrofit2.Response;

public class CourseSectionDetailsPresenter extends LTBasePresenter<CourseSectionDetailsContract.View> implements CourseSectionDetailsContract.Presenter {
    /**
     * Last section detail from requestSectionDetails. completeSectionStudy edits this object in
     * place, so the details must have loaded first.
     */
    private SectionDetail sectionDetail;
    /**
     * Size limit for the local comment list kept by publishCommentSuccess.
     */
    protected int pageSize = 6;
    /**
     * Null until courseSectionCommentList succeeds; the no-data path leaves it unchanged.
     */
    private List<CourseSectionComment> commentList;
    private CommonList<NewsDetails> newsDetailsCommonList;
    /**
     * Wrapper around commentList, kept so publishCommentSuccess can update and resend the same
     * object.
     */
    private CommonList<CourseSectionComment> courseSectionCommentCommonList;

    @Inject
    public CourseSectionDetailsPresenter(CourseSectionDetailsContract.View mView, ApiService mApiService) {
        super(mView, mApiService);
    }

    /**
     * 课程小节推荐阅读请求
     *
     * @param activity
     */
    @Override
    public void requestSectionNewRecommend(Activity activity, final String courseId, final String sectionId) {
        // The customer id comes from Shared here, while the other requests use getCustomerId.
        Shared shared = new Shared(activity);
        String customerId = shared.getId();
        // Unlike most methods here, this one sends the request without checking the network first.
        mApiService.getSectionRecommendNewsList(sectionId, customerId).enqueue(new LTCallback<List<NewsDetails>>(activity) {

            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<List<NewsDetails>>> response) {
                // Wraps the news list with the "recommended reading" title so the view can show it
                // as a titled section.
                newsDetailsCommonList = CommonListFactory.getInstance(activity).getCommunityCommonList(response.body().data, context.getString(R.string.text_recommend_read));
                mView.refreshNews(newsDetailsCommonList);

            }

            @Override
            protected void onResponseNoData(Response<ResponseProtocol<List<NewsDetails>>> response) {
                // Comments are requested only on this no-data path; a successful news response
                // does not chain the comment request from here.
                super.onResponseNoData(response);
                //请求课程小节评论
                courseSectionCommentList(activity, courseId, sectionId);
            }
        });
    }

    /**
     * 请求课程子章节的详情
     *
     * @param activity
     * @param courseId
     * @param sectionId
     */
    @Override
    public void requestSectionDetails(Activity activity, String courseId, String sectionId) {
        // With no network, nothing is requested and no progress dialog opens.
        if (isNetworkAvailable(activity)) {
            // The progress dialog opens before the request is queued.
            openProgressDialog(activity, R.string.courseSectionProgress);
            mApiService.sectionDetail(courseId, sectionId, getCustomerId(activity)).enqueue(new LTCallback<SectionDetail>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<SectionDetail>> response) {
                    // Kept so completeSectionStudy can flip its completion flag without reloading.
                    sectionDetail = response.body().data;
                    mView.refreshSectionDetails(sectionDetail);
                }
            });
        }
    }

    /**
     * 标记学习完成
     *
     * @param activity
     * @param sectionId
     */
    @Override
    public void completeSectionStudy(Activity activity, String courseId, String sectionId) {
        // The network check uses the application instance instead of the activity.
        if (isNetworkAvailable(LTApplication.getInstance())) {
            mView.openProgressDialogs(activity.getResources().getString(R.string.biaojiProgress));
            mApiService.completeSection(courseId, sectionId, getCustomerId(activity)).enqueue(new LTCallback<Object>(activity) {

                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<Object>> response) {
                    // Marks the cached detail complete locally with "1" rather than fetching it
                    // again, then refreshes the view from it.
                    sectionDetail.setIsComplete("1");
                    mView.refreshStudyStatus(sectionDetail);
                    // Posts a study-complete event through RxBusUtils so other subscribers can
                    // react.
                    RxBusUtils.postStudyCompleteEvent();
                }
            });
        }
    }

    /**
     * 统计学习时间
     *
     * @param activity
     * @param courseId
     * @param sectionId
     * @param continueTime
     */
    @Override
    public void statisticsLearnTime(Activity activity, String courseId, String sectionId, String continueTime) {
        // Sent without a network check; the success callback does nothing, so the result is
        // ignored.
        mApiService.putstatisticsLearn(courseId, sectionId, getCustomerId(activity), continueTime).enqueue(new LTCallback<Object>(activity) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<Object>> response) {

            }
        });

    }

    /**
     * @param course
     * @param platform
     */
    @Override
    public void shareCourse(Activity activity, Course course, Platform platform) {
        // A null course means the details have not arrived yet, so the user sees a toast and
        // nothing is shared.
        if (course == null) {
            mView.inputToast(activity.getString(R.string.text_share_course_before_details_success));
            return;
        }

        ShareHelper.getInstance().shareCourse(course, platform, new SharePlatformActionListener(activity));
    }

    /**
     * 课程子章节评论
     *
     * @param activity
     * @param courseId
     * @param sectionId
     */
    @Override
    public void courseSectionCommentList(Activity activity, String courseId, String sectionId) {
        if (isNetworkAvailable(activity)) {
            // Always asks for page 1 only.
            mApiService.courseSectionComment(courseId, sectionId, 1).enqueue(new LTCallback<LTListData<CourseSectionComment>>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<LTListData<CourseSectionComment>>> response) {
                    // Keeps the returned list reference so publishCommentSuccess can edit it
                    // later.
                    commentList = response.body().data.getList();
                    courseSectionCommentCommonList = CommonListFactory.getInstance(activity).getCourseSectionCommentCommonList(commentList, context.getString(R.string.text_comment));
                    mView.refreshComment(courseSectionCommentCommonList);

                }

                @Override
                protected void onResponseNoData(Response<ResponseProtocol<LTListData<CourseSectionComment>>> response) {
                    super.onResponseNoData(response);
                    // The view gets an empty titled list, but commentList and its wrapper stay as
                    // they were, possibly null.
                    mView.refreshComment(CommonListFactory.getInstance(activity).getCourseSectionCommentCommonList(new ArrayList<CourseSectionComment>(), context.getString(R.string.text_comment)));


                }
            });
        }

    }

    /**
     * 播放截止时间机保存
     *
     * @param activity
     * @param sectionId
     * @param cutoffTime 截至时间
     */
    @Override
    public void cutoffTime(Activity activity, String sectionId, String cutoffTime) {
        if (isNetworkAvailable(activity)) {
            // On success the result is only logged.
            mApiService.saveCutoffTime(getCustomerId(activity), sectionId, cutoffTime).enqueue(new LTCallback<Object>(activity) {
                @Override
                protected void onResponseSuccess(Response<ResponseProtocol<Object>> response) {
                    Log.d("播放截止时间记录保存成功", "保存成功");

                }

            });
        }
    }

    /**
     * Shows a newly published comment by editing the cached list instead of requesting it again.
     */
    @Override
    public void publishCommentSuccess(Activity activity, CourseSectionComment comment) {
        // Keeps the size limit: with 6 cached comments and pageSize 6, the last one is removed (6
        // to 5), and adding the new one brings it back to 6.
        if (commentList !=null && commentList.size()>=pageSize){
            commentList.remove(commentList.size()-1);
        }
        // If comments never loaded successfully, the new comment is not shown.
        if (commentList !=null) {
            commentList.add(0,comment);
            // Puts the same list back into the wrapper so the view redraws it with the new comment
            // first.
            courseSectionCommentCommonList.setDataList(commentList);
            mView.refreshComment(courseSectionCommentCommonList);
        }
    }
}
