/*
 * ButterKnife view binder for LearningInterestStatisticsActivity: bind() looks up the back icon,
 * the data list and the complete button in the layout, stores them in the activity's fields, and
 * routes clicks on the icon and the button to onViewClicked. It returns an InnerUnbinder that
 * keeps the two clickable views so that unbind() can remove their listeners and clear the fields.
 * unbind() works only once.
 */
package org.pelrotor.learning.activity.learningInterestStatistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class LearningInterestStatisticsActivity$$ViewBinder<T extends LearningInterestStatisticsActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded in it as soon
        // as it is bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        // ivBack
        View view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        unbinder.ivBackView = view;
        // Uses a debouncing listener, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // rvDataList
        view = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
        target.rvDataList = finder.castView(view, R.id.rv_data_list, "field 'rvDataList'");

        // btnComplete
        view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
        target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
        unbinder.btnCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        return unbinder;
    }

    /**
     * Protected, so a subclass binder can return its own InnerUnbinder subclass that clears extra
     * bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends LearningInterestStatisticsActivity> implements Unbinder {
        private T target;

        View ivBackView;
        View btnCompleteView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a second call throws instead of touching
            // views that were already released.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            unbind(target);

            target = null;
        }

        /**
         * Listeners are removed through the stored views rather than the target's fields, because
         * those fields are set to null right after.
         */
        protected void unbind(T target) {
            ivBackView.setOnClickListener(null);
            target.ivBack = null;

            target.rvDataList = null;

            btnCompleteView.setOnClickListener(null);
            target.btnComplete = null;
        }
    }
}
