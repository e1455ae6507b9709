/*
 * Connects a HomeCommonVerticalViewHolder to its divider, title tag, more link and inner list, and
 * returns an Unbinder that nulls those four fields once. Lookups fail with the quoted field name
 * when an id is absent or has the wrong type.
 */
package org.pelrotor.learning.adapter.homepage.vertical;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class HomeCommonVerticalViewHolder$$ViewBinder<T extends HomeCommonVerticalViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.view_module_divider, "field 'viewModuleDivider'");
        // The divider field is a plain View, so the found view is assigned without castView.
        target.viewModuleDivider = view;
        view = finder.findRequiredView(source, R.id.tv_title_tag, "field 'tvTitleTag'");
        target.tvTitleTag = finder.castView(view, R.id.tv_title_tag, "field 'tvTitleTag'");
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
        target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
        view = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
        target.rvDataList = finder.castView(view, R.id.rv_data_list, "field 'rvDataList'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends HomeCommonVerticalViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The null check makes a second unbind throw, since the first one drops the target
            // reference.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears the same four fields that bind set.
         */
        protected void unbind(T target) {
            target.viewModuleDivider = null;
            target.tvTitleTag = null;
            target.tvMore = null;
            target.rvDataList = null;
        }
    }
}
