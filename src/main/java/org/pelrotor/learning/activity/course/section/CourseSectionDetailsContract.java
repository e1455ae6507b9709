/*
 * Pairs the section page with its presenter. Each presenter method takes the calling Activity plus
 * ids or data, and the view methods receive section details, study status, recommendations and
 * comments to display.
 */
package org.pelrotor.learning.activity.course.section;

import android.app.Activity;

import cn.sharesdk.framework.Platform;

import org.pelrotor.learning.data.bean.comment.course.CourseSectionComment;
import org.pelrotor.learning.data.bean.course.Course;
import org.pelrotor.learning.data.bean.course.section.SectionDetail;
import org.pelrotor.learning.data.bean.news.NewsDetails;
import org.pelrotor.learning.data.bussnis.common.CommonList;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

public interface CourseSectionDetailsContract {
    interface View extends LTBaseView<Presenter> {

        /**
         * Receives the loaded section; the activity uses it to set up the player and then requests
         * recommendations.
         */
        void refreshSectionDetails(SectionDetail sectionDetail);

        void refreshStudyStatus(SectionDetail sectionDetail);
        
        void refreshNews(CommonList<NewsDetails> newsDetailsSectionList);

        void refreshComment(CommonList<CourseSectionComment> courseSectionCommentSectionList);

    }

    interface Presenter extends BasePresenter {

        void requestSectionDetails(Activity activity, String courseId, String sectionId);

        void completeSectionStudy(Activity activity, String courseId, String sectionId);

        void shareCourse(Activity activity, Course course, Platform platform);

        void requestSectionNewRecommend(Activity activity, String courseId, String sectionId);

        void publishCommentSuccess(Activity activity, CourseSectionComment courseSectionComment);

        void courseSectionCommentList(Activity activity, String courseId, String sectionId);

        /**
         * timeSize is a count of played seconds as a decimal string, for example "180" from a full
         * timer batch, or the smaller remainder sent on exit.
         */
        void statisticsLearnTime(Activity activity, String courseId, String sectionId, String timeSize);
        
        /**
         * cutoffTime is the playback position read from the media player, sent as a string.
         */
        void cutoffTime(Activity activity, String sectionId, String cutoffTime);

    }
}
