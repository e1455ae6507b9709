/*
 * Shows one parent course category as a row: an icon, a colored title, and a TagFlowLayout of its
 * child categories built with CourseCategoryTagAdapter. The constructor wires the flow layout so
 * that, when a callback is set, each selection change is reported through TagFlowCallback with the
 * category id. A tag click shows a toast when the layout reports it is not selectable. The adapter
 * drives the rest: setMaxSelectNumber adds the already-selected count to the number passed in,
 * setSelectedPos restores saved positions, and isShowDivider inflates the divider stub lazily.
 */
package org.pelrotor.learning.adapter.learningInterestStatistics;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import java.util.Set;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.CourseCategory;
import org.pelrotor.learning.utils.ViewUtil;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.widget.flowlayout.FlowLayout;
import org.pelrotor.learning.widget.flowlayout.TagFlowLayout;

public class LearningInterestStatisticsViewHolder extends BaseViewHolder<CourseCategory> {

    @BindView(R.id.iv_category_parent)
    AppCompatImageView ivCategoryParent;
    @BindView(R.id.tv_category_parent)
    TextView tvCategoryParent;
    @BindView(R.id.tfl_tag)
    TagFlowLayout tflTag;
    @BindView(R.id.divider_stub)
    ViewStub dividerStub;
    @BindString(R.string.learning_interest_tag_count_more_than_max)
    String toastMoreThanMax;
    /**
     * Set by setData and read by the selection listener to get the id it reports to the callback.
     */
    private CourseCategory courseCategory;
    /**
     * Null until the divider stub is first inflated; after that, visibility is toggled on this
     * view.
     */
    private View dividerView;
    private TagFlowCallback callback;

    public LearningInterestStatisticsViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_learning_interest_statistics);
        // Listeners are registered once per holder, not per bind. They read courseCategory and
        // callback when an event fires, so they follow the item and callback set most recently.
        tflTag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if(null != callback){
                    callback.selected(courseCategory.getId(), selectPosSet);
                }
            }
        });
        tflTag.setMaxSelectOneSwitch(false);
        tflTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The toast appears only when the layout reports it cannot take more selections,
                // and the same flag is returned to the layout as the click result.
                boolean isSelectable = tflTag.isSelectable();
                if(!isSelectable){
                    toast(toastMoreThanMax);
                }
                return isSelectable;
            }
        });
    }

    @Override
    public void setData(CourseCategory data) {
        super.setData(data);
        if(null != data){
            this.courseCategory = data;
            ivCategoryParent.setImageResource(LTLogicUtils.getCourseCategoryIconRes(data));
            tvCategoryParent.setText(data.getCourseCategory());
            ViewUtil.setTextColor(context, tvCategoryParent, LTLogicUtils.getCourseCategoryTextColorRes(data));
            // A new tag adapter replaces the previous one on every bind, so a recycled row never
            // reuses the earlier item's tag adapter.
            tflTag.setAdapter(new CourseCategoryTagAdapter(context, data.getChildren()));
        }
    }

    public void setMaxSelectNumber(int maxSelectNumber){
        if(null != tflTag){
            // The limit is the current selection plus the number passed in; for example, with 2
            // tags selected and 3 passed, at most 5 can be selected.
            tflTag.setMaxSelectCount(tflTag.getSelectedList().size() + maxSelectNumber);
        }
    }

    public void setSelectedPos(Set<Integer> selectedPos){
        if(null != tflTag){
            if(null != tflTag.getAdapter()){
                tflTag.getAdapter().setSelectedList(selectedPos);
            }
        }
    }

    public void isShowDivider(boolean isShow){
        // The first call with true inflates the stub, which a ViewStub allows only once, so later
        // calls switch visibility on dividerView. A call with false before inflation does nothing,
        // since there is no divider to hide.
        if(isShow && dividerView == null){
            dividerView = dividerStub.inflate();
        }else if(null != dividerView){
            dividerView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void setCallback(TagFlowCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the parent category id and the position set that the flow layout's select listener
     * delivers after a selection change.
     */
    public interface TagFlowCallback{
        void selected(String categoryId, Set<Integer> selectedPositions);
    }

}
