/*
 * Connects MineBuyViewHolder's six view fields (title, price, deadline, give button, code text and
 * card) to views in its row using ButterKnife, and returns an Unbinder that clears them. bind
 * creates the unbinder first, then finds, casts and assigns each view in turn. unbind nulls the
 * same six fields and may run only once per binding.
 */
package org.pelrotor.learning.adapter.mineadapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class MineBuyViewHolder$$ViewBinder<T extends org.pelrotor.learning.adapter.mineadapter.MineBuyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A missing id makes findRequiredView fail with the quoted description, and castView fails
        // the same way if the view is not of the field's type, so the layout must match each
        // declared type.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.vipPrise, "field 'vipPrise'");
        target.vipPrise = finder.castView(view, R.id.vipPrise, "field 'vipPrise'");
        view = finder.findRequiredView(source, R.id.endTimeTv, "field 'endTimeTv'");
        target.endTimeTv = finder.castView(view, R.id.endTimeTv, "field 'endTimeTv'");
        view = finder.findRequiredView(source, R.id.largessTv, "field 'largessTv'");
        target.largessTv = finder.castView(view, R.id.largessTv, "field 'largessTv'");
        view = finder.findRequiredView(source, R.id.exchangeCodeTv, "field 'exchangeCodeTv'");
        target.exchangeCodeTv = finder.castView(view, R.id.exchangeCodeTv, "field 'exchangeCodeTv'");
        view = finder.findRequiredView(source, R.id.cardview, "field 'cardview'");
        target.cardview = finder.castView(view, R.id.cardview, "field 'cardview'");
        return unbinder;
    }

    /**
     * A subclass can override this to return an InnerUnbinder subclass whose unbind(T) clears
     * further fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends org.pelrotor.learning.adapter.mineadapter.MineBuyViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing target after the first call makes any repeated unbind throw instead of
            // working on a released holder.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.title = null;
            target.vipPrise = null;
            target.endTimeTv = null;
            target.largessTv = null;
            target.exchangeCodeTv = null;
            target.cardview = null;
        }
    }


}
