/*
 * MVP contract for the learning-interest screen. The activity calls the Presenter methods to load
 * interests, report tag taps and submit. The Presenter answers through the View methods: it
 * delivers the category list and selected positions, then, after a successful submit, it tells the
 * view to finish and to register push tags.
 */
package org.pelrotor.learning.activity.learningInterestStatistics;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.pelrotor.learning.data.bean.course.CourseCategory;
import org.pelrotor.learning.mvp.BasePresenter;
import org.pelrotor.learning.mvp.LTBaseView;

/**
 * Positions in selectedPos are indexes into a parent category's children, keyed by that parent's
 * id.
 */
public interface LearningInterestStatisticsContract {

    interface Presenter extends BasePresenter {

        /**
         * 请求兴趣列表
         */
        void requestInterestList(Activity activity, String customerId);

        /**
         * 完成兴趣统计
         */
        void completeStatistics(Activity activity);

        /**
         * 更新某一父分类的选中位置，并返回剩余可选数量
         */
        int getMaxSelectedNumber(String parentId, Set<Integer> selectPosSet);

        /**
         * 获取剩余可选数量
         */
        int getMaxSelectedNumber();

        /**
         * 是否可执行完成操作
         */
        boolean isEnableComplete(int maxSelectedCount);
    }

    interface View extends LTBaseView<Presenter> {

        /**
         * 设置兴趣数据
         */
         void refreshLearningInterest(List<CourseCategory> categoryList, HashMap<String, Set<Integer>> selectedPos);

        /**
         * 兴趣统计完成
         */
        void completeStatistics();

        /**
         * 设置标签别名
         */
        void setAliasTag(List<String> categoryIds);
    }
}
