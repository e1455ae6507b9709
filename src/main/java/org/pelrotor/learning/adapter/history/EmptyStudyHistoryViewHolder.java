/*
 * Shows the empty-history placeholder. Tapping its choose-course text forwards to the
 * StudyHistoryCallback given through setCallback, which the adapter supplies each time it sets
 * this holder up.
 */
package org.pelrotor.learning.adapter.history;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseViewHolder;
import org.pelrotor.learning.fragment.history.StudyHistoryContract;

/**
 * 无历史记录数据
 */
public class EmptyStudyHistoryViewHolder extends BaseViewHolder{


    @BindView(R.id.tv_choose_course) AppCompatTextView tvChooseCourse;

    public EmptyStudyHistoryViewHolder(ViewGroup parent) {
        super(parent, R.layout.layout_empty_study_history);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // The listener reads callback at tap time, so a callback set after initEvent has run still
        // takes effect.
        tvChooseCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before any callback is set do nothing.
                if (callback != null){
                    callback.startChooseCourse();
                }
            }
        });
    }

    private StudyHistoryContract.StudyHistoryCallback callback;

    public void setCallback(StudyHistoryContract.StudyHistoryCallback callback) {
        this.callback = callback;
    }
}
