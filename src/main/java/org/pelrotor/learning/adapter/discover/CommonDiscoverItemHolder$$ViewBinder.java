/*
 * Wires the four views of CommonDiscoverItemHolder's layout to its fields by resource id and
 * returns an unbinder that later nulls those same fields. bind looks each view up in source
 * through the Finder, casts it to the field's type where needed and stores it on the target. The
 * InnerUnbinder it returns keeps the target until unbind runs once.
 */
package org.pelrotor.learning.adapter.discover;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class CommonDiscoverItemHolder$$ViewBinder<T extends CommonDiscoverItemHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        CommonDiscoverItemHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup is required: findRequiredView fails with the quoted field description when
        // the id is absent from source, so the layout must contain all four ids.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.community_moreBtn, "field 'communityMoreBtn'");
        target.communityMoreBtn = finder.castView(view, R.id.community_moreBtn, "field 'communityMoreBtn'");
        view = finder.findRequiredView(source, R.id.rv_recommend_list, "field 'rvRecommendList'");
        target.rvRecommendList = finder.castView(view, R.id.rv_recommend_list, "field 'rvRecommendList'");
        view = finder.findRequiredView(source, R.id.view_module_divider, "field 'viewModuleDivider'");
        // The divider field is a plain View, so no cast is needed.
        target.viewModuleDivider = view;
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends CommonDiscoverItemHolder> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so a second call lands here and
            // throws; each unbinder clears its bindings at most once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.title = null;
            target.communityMoreBtn = null;
            target.rvRecommendList = null;
            target.viewModuleDivider = null;
        }
    }
}
