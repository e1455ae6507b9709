/*
 * Adapter for the study-history list. Normal rows become StudyHistoryViewHolder instances showing
 * CourseHistory items, and the empty state uses EmptyStudyHistoryViewHolder. The callback stored
 * by setCallback is pushed into the empty holder each time the base adapter sets that holder up,
 * so only the empty state receives it.
 */
package org.pelrotor.learning.adapter.history;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import org.pelrotor.learning.base.BaseRecyclerAdapter;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.data.bean.course.history.CourseHistory;
import org.pelrotor.learning.fragment.history.StudyHistoryContract;

public class StudyHistoryRecyclerAdapter extends BaseRecyclerAdapter<StudyHistoryViewHolder, CourseHistory>{

    public StudyHistoryRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    protected StudyHistoryViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        return new StudyHistoryViewHolder(parent);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType) {
        EmptyStudyHistoryViewHolder viewHolder = new EmptyStudyHistoryViewHolder(parent);
        return viewHolder;
    }

    @Override
    protected void onSettingEmptyViewHolder(BaseViewHolder viewHolder, int position) {
        super.onSettingEmptyViewHolder(viewHolder, position);
        // The parameter is typed as BaseViewHolder, so the type is checked before the cast. A
        // callback set later reaches the holder on its next setup.
        if (viewHolder instanceof EmptyStudyHistoryViewHolder){
            ((EmptyStudyHistoryViewHolder)viewHolder).setCallback(callback);
        }
    }


    private StudyHistoryContract.StudyHistoryCallback callback;

    /**
     * Returns this so that construction and setting the callback can be chained.
     */
    public StudyHistoryRecyclerAdapter setCallback(StudyHistoryContract.StudyHistoryCallback callback) {
        this.callback = callback;
        return this;
    }
}
