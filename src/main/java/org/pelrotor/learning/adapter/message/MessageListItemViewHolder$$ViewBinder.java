/*
 * Connects MessageListItemViewHolder's three view fields to views in its row using ButterKnife,
 * and returns an Unbinder that later sets those fields back to null. bind creates the unbinder
 * first, then looks up each view by id in source, casts it to the field's type and stores it on
 * the target. The returned InnerUnbinder keeps the target until its single allowed unbind call.
 */
package org.pelrotor.learning.adapter.message;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class MessageListItemViewHolder$$ViewBinder<T extends org.pelrotor.learning.adapter.message.MessageListItemViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted field description if the id is absent from
        // source, so every id bound here must exist in the inflated item layout.
        view = finder.findRequiredView(source, R.id.tv_message_content, "field 'tvMessageContent'");
        target.tvMessageContent = finder.castView(view, R.id.tv_message_content, "field 'tvMessageContent'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.ll_view_detail_more_container, "field 'llViewDetailMoreContainer'");
        target.llViewDetailMoreContainer = finder.castView(view, R.id.ll_view_detail_more_container, "field 'llViewDetailMoreContainer'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends org.pelrotor.learning.adapter.message.MessageListItemViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target was set to null after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.tvMessageContent = null;
            target.tvTime = null;
            target.llViewDetailMoreContainer = null;
        }
    }
}
