/*
 * Loads the home screen data over ApiService and pushes each part to the HomeContract.View as a
 * CommonList built by CommonListFactory. Three asynchronous requests are involved: the view starts
 * the banner and category requests, and starts the all-sections request once it has handled the
 * categories. Every error path, whether an unsuccessful response or a call failure, ends the
 * refresh and tells the view to show the failure row. On success, only the all-sections request
 * ends the refresh. The presenter also owns the single ResponseFailure object that the view uses
 * as a placeholder row.
 */
package org.pelrotor.learning.fragment.home;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.BannerData;
import org.pelrotor.learning.data.bean.HomeData;
import org.pelrotor.learning.data.bean.course.CourseCategory;
import org.pelrotor.learning.data.bean.course.CourseCategoryList;
import org.pelrotor.learning.data.bussnis.ResponseFailure;
import org.pelrotor.learning.data.bussnis.common.CommonListFactory;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 使用@Inject将类与接口连接起来
 */
public class HomePresenter extends LTBasePresenter<HomeContract.View> implements HomeContract.Presenter {

    // 最大新闻条数
    private static final int MAX_NEWS_COUNT = 5;

    /**
     * Reused across requests and emptied at the start of each category request, so children from a
     * previous refresh are not repeated.
     */
    private List<CourseCategory> categoryList;
    /**
     * Created once per presenter and returned by reference every time, which lets the view find it
     * with contains().
     */
    private ResponseFailure failureData;

    @Inject
    public HomePresenter(HomeContract.View view, ApiService apiService) {
        super(view, apiService);
        categoryList = new ArrayList<>();
        failureData = new ResponseFailure();
    }

    @Override
    public ResponseFailure getFailureData() {
        return failureData;
    }

    /**
     * 轮播图
     *
     * @param activity 上下文
     */
    @Override
    public void bannerData(final Activity activity) {
        // Without a network the request is not sent, and none of its callbacks run.
        if (!isNetworkAvailable(activity)) {
            return;
        }
        mApiService.bannerData("app").enqueue(new LTCallback<List<BannerData>>(activity) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<List<BannerData>>> response) {
                // Banner rows get an empty title.
                mView.bannerSuccess(CommonListFactory.getInstance(activity)
                        .getBannerDataCommonList(response.body().data, ""));
            }

            @Override
            protected void onResponseFailed(Response<ResponseProtocol<List<BannerData>>> response) {
                // Failure handling in each of the three requests first runs the LTCallback
                // behaviour through super, then ends the refresh and shows the failure row.
                super.onResponseFailed(response);
                mView.loadingFail();
                mView.endRefresh(true);
            }

            @Override
            public void onFailure(Call<ResponseProtocol<List<BannerData>>> call, Throwable t) {
                super.onFailure(call, t);
                mView.endRefresh(true);
                mView.loadingFail();
            }
        });
    }


    /**
     * 课程类别列表
     */
    @Override
    public void requestCategoryList(final Activity activity) {

        if (!isNetworkAvailable(activity)) {
            return;
        }
        categoryList.clear();

        // 请求网络
        mApiService.getCourseCategoryList().enqueue(new LTCallback<CourseCategoryList>(activity) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<CourseCategoryList>> response) {
                // Only the children of each top-level category are kept, flattened in order: top
                // categories with 3 and 2 children give a list of 5.
                for (CourseCategory courseCategory : response.body().data.getCategoryList()) {
                    categoryList.addAll(courseCategory.getChildren());
                }
                mView.refreshCategoryList(CommonListFactory.getInstance(activity)
                        .getCourseCategoryCommonList(categoryList, ""));
            }

            @Override
            protected void onResponseFailed(Response<ResponseProtocol<CourseCategoryList>> response) {
                super.onResponseFailed(response);
                mView.endRefresh(true);
                mView.loadingFail();
            }

            @Override
            public void onFailure(Call<ResponseProtocol<CourseCategoryList>> call, Throwable t) {
                super.onFailure(call, t);
                mView.endRefresh(true);
                mView.loadingFail();
            }
        });
    }

    /**
     * 主页其他固定列表所有数据
     */
    @Override
    public void requestHomeDataAll(Activity activity) {
        mApiService.gethomeDataAll("1").enqueue(new LTCallback<HomeData>(activity) {
            @Override
            protected void onResponseSuccess(Response<ResponseProtocol<HomeData>> response) {
                // The seven sections go to the view in a fixed order (live, open courses, new
                // courses, quality courses, funny art, reading, mentors), and the view appends
                // them in that order. Reading is capped at MAX_NEWS_COUNT: 8 news items are cut to
                // subList(0, 5), the first five, while 3 are passed whole. Section titles come
                // from string resources through context.
                HomeData homeData = response.body().data;
                // 直播
                mView.refreshLiveList(CommonListFactory.getInstance(context)
                        .getLiveCommonList(homeData.getLiveList(), context.getString(R.string.text_live)));
                // 公开课
                mView.refreshOpenCourseList(CommonListFactory.getInstance(context)
                        .getOpenCourseCommonList(homeData.getOpenCourseList(), context.getString(R.string.openClass)));
                // 最新课程
                mView.refreshNewCourseList(CommonListFactory.getInstance(context)
                        .getNewCourseCommonList(homeData.getNewCourseList(), context.getString(R.string.text_new_course)));
                // 精品课程
                mView.refreshQualityCourseList(CommonListFactory.getInstance(context)
                        .getProductsCourseCommonList(homeData.getQualityCourseList(), context.getString(R.string.text_excellent_course)));
                // 趣味艺术
                mView.refreshFunnyArtList(CommonListFactory.getInstance(context)
                        .getFunnyArtCommonList(homeData.getFunnyArtList(), context.getString(R.string.funny_art)));
                // 值得阅读,只显示MAX_NEWS_COUNT条
                mView.refreshCommunityList(
                        CommonListFactory.getInstance(context).getCommunityCommonList(
                                (homeData.getNewsList().size() > MAX_NEWS_COUNT
                                        ? homeData.getNewsList().subList(0, MAX_NEWS_COUNT) : homeData.getNewsList()),
                                context.getString(R.string.worth_reading)));
                // 导师
                mView.refreshMentorList(CommonListFactory.getInstance(context)
                        .getMentorCommonList(homeData.getMentorList(), context.getString(R.string.global_top_mentor)));

                // endRefresh is called only after all seven sections have been handed over.
                mView.endRefresh(true);
            }

            @Override
            protected void onResponseFailed(Response<ResponseProtocol<HomeData>> response) {
                super.onResponseFailed(response);
                mView.endRefresh(true);
                mView.loadingFail();
            }

            @Override
            public void onFailure(Call<ResponseProtocol<HomeData>> call, Throwable t) {
                super.onFailure(call, t);
                mView.loadingFail();
                mView.endRefresh(true);
            }
        });
    }


}
