/*
 * Declares the home screen's MVP contract between the presenter and HomeFragment. The view starts
 * the Presenter's banner and category requests. The presenter answers with one View callback per
 * section, each carrying a CommonList, and calls loadingFail on errors. getFailureData gives the
 * failure object that the view keeps in its list as a placeholder row.
 */
package org.pelrotor.learning.fragment.home;

import android.app.Activity;

import org.pelrotor.learning.data.bean.BannerData;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.CourseCategory;
import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.data.bean.mentor.Mentor;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.data.bussnis.ResponseFailure;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTRefreshView;

/**
 * 定义MVP中p+v的接口继承父类来完成
 */
public interface HomeContract {
    interface Presenter extends BasePresenter {

        /**
         * HomePresenter returns the same object on every call, which is what lets HomeFragment
         * find and remove it with contains() on its item list.
         */
        ResponseFailure getFailureData();

        /**
         * 轮播图
         *
         * @param activity 上下文
         */
        void bannerData(Activity activity);

        /**
         * 课程类别列表
         *
         * @param activity 上下文
         */
        void requestCategoryList(Activity activity);

        /**
         * 主页所有数据
         */
        void requestHomeDataAll(Activity activity);
    }

    /**
     * Each refresh callback may receive a null list or one whose data list is null; HomeFragment
     * skips such a section rather than failing.
     */
    interface View extends LTRefreshView<Presenter> {
        /**
         * 加载失败
         */
        void loadingFail();

        /**
         * 轮播图刷新成功
         */
        void bannerSuccess(CommonList<BannerData> bannerDataList);

        /**
         * 课程类别刷新成功
         */
        void refreshCategoryList(CommonList<CourseCategory> courseCategoryHomeDataList);

        /**
         * 最新课程刷新成功
         */
        void refreshNewCourseList(CommonList<Course> newCourseHomeDataList);

        /**
         * 公开课程刷新成功
         */
        void refreshOpenCourseList(CommonList<Course> openCourseHomeDataList);

        /**
         * 精品课程刷新成功
         */
        void refreshQualityCourseList(CommonList<Course> qualityCourseHomeDataList);

        /**
         * 直播课程刷新成功
         */
        void refreshLiveList(CommonList<LiveDetails> liveDataHomeDataList);

        /**
         * 值得阅读刷新成功
         */
        void refreshCommunityList(CommonList<NewsDetails> newsDetailsHomeDataList);

        /**
         * 趣味艺术刷新成功
         */
        void refreshFunnyArtList(CommonList<FunnyArt> funnyArtHomeDataList);

        /**
         * 导师列表刷新成功
         */
        void refreshMentorList(CommonList<Mentor> mentorHomeDataList);
    }
}
