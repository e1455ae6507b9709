/*
 * Binds the fragment's list and refresh layout from the inflated layout, and clears them again
 * later. bind looks up both views by id and assigns them to the fragment's package-visible fields.
 * It returns an unbinder that later nulls those same fields.
 */
package org.pelrotor.learning.fragment.tabSchool;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.pelrotor.learning.R;

public class TabSchoolFragment$$ViewBinder<T extends TabSchoolFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails if the id is absent, and the field description is used in that
        // error message.
        view = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
        target.rvDataList = finder.castView(view, R.id.rv_data_list, "field 'rvDataList'");
        view = finder.findRequiredView(source, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
        target.refreshLoadMoreView = finder.castView(view, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the bound fragment until unbind; subclasses can override unbind(T) to clear further
     * fields.
     */
    protected static class InnerUnbinder<T extends TabSchoolFragment> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws rather than silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the target releases the fragment and marks the bindings as cleared.
            target = null;
        }

        protected void unbind(T target) {
            // Once these fields are null, the null checks in TabSchoolFragment.endRefresh keep a
            // late response from touching views.
            target.rvDataList = null;
            target.refreshLoadMoreView = null;
        }
    }
}
