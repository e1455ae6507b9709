/*
 * Lists course categories; each row is a LearningInterestStatisticsViewHolder holding a tag flow
 * of that category's children. Binding hides the divider on the last row, passes on the shared
 * selection callback, restores saved tag positions from selectedPosMap by category id, and applies
 * the selection limit. Bound holders are kept in viewHolderList so setMaxSelectNumber can push a
 * new limit to rows already bound. A holder leaves that list when detached from the window, and
 * the list is emptied when the adapter leaves its RecyclerView.
 */
package org.pelrotor.learning.adapter.learningInterestStatistics;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.CourseCategory;

public class LearningInterestStatisticsRecycleAdapter
        extends BaseRecyclerAdapter<LearningInterestStatisticsViewHolder, CourseCategory> {

    /**
     * Given to every holder on bind; setMaxSelectNumber replaces it, so rows bound later also get
     * the new value.
     */
    private int selectedMax;
    private LearningInterestStatisticsViewHolder.TagFlowCallback callback;
    private List<LearningInterestStatisticsViewHolder> viewHolderList = new ArrayList<>();
    /**
     * Maps a category id to its selected tag positions. This adapter only reads it, during
     * binding, and never modifies it.
     */
    private HashMap<String, Set<Integer>> selectedPosMap;

    public LearningInterestStatisticsRecycleAdapter(Context context, List<CourseCategory> dataList, HashMap<String, Set<Integer>> selectedPosMap,
                                                    int selectedMax, LearningInterestStatisticsViewHolder.TagFlowCallback callback) {
        super(context, dataList);
        this.callback = callback;
        this.selectedMax = selectedMax;
        this.selectedPosMap = selectedPosMap;
    }

    @Override
    protected LearningInterestStatisticsViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new LearningInterestStatisticsViewHolder(parent);
    }

    @Override
    protected void onSettingNormalViewHolder(LearningInterestStatisticsViewHolder viewHolder, CourseCategory data, int position) {
        super.onSettingNormalViewHolder(viewHolder, data, position);
        if(null != viewHolder){
            viewHolder.isShowDivider(position != getItemCount() - 1);
            viewHolder.setCallback(callback);
            // A recycled holder is bound many times; the contains check keeps each holder in the
            // list only once.
            if(!viewHolderList.contains(viewHolder)){
                viewHolderList.add(viewHolder);
            }
            // A null or empty map skips the restore. For a category id with no entry, get returns
            // null, and that null is passed on.
            if(null != selectedPosMap && selectedPosMap.size() > 0){
                viewHolder.setSelectedPos(selectedPosMap.get(data.getId()));
            }
            // The holder adds its current selected count to this value, so the resulting limit
            // depends on the selection present at this point.
            viewHolder.setMaxSelectNumber(selectedMax);
        }
    }

    public void setMaxSelectNumber(int maxSelectNumber){
        this.selectedMax = maxSelectNumber;
        for(LearningInterestStatisticsViewHolder viewHolder : viewHolderList){
            viewHolder.setMaxSelectNumber(maxSelectNumber);
        }
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // A detached row stops receiving limit updates until it is bound again, which re-adds it.
        viewHolderList.remove(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        viewHolderList.clear();
        viewHolderList = new ArrayList<>();
    }

}
