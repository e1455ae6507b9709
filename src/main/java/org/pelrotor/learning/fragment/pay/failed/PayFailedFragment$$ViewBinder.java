/*
 * Binds the three text views of a PayFailedFragment by resource id and routes taps on the refresh
 * view to its onViewClicked handler. The returned unbinder later clears those fields and the click
 * listener.
 */
package org.pelrotor.learning.fragment.pay.failed;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class PayFailedFragment$$ViewBinder<T extends PayFailedFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent, so every id bound here must exist in the
        // inflated layout.
        view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tvOrderId'");
        target.tvOrderId = finder.castView(view, R.id.tv_order_id, "field 'tvOrderId'");
        view = finder.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
        target.tvRefresh = finder.castView(view, R.id.tv_refresh, "field 'tvRefresh'");
        // Keeps the refresh view so that unbind can detach its listener without going through the
        // fragment field.
        unbinder.view2131689950 = view;
        // The debouncing listener ignores taps that arrive before the previous one has been
        // handled, so a burst of taps does not start several order queries together.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_phone_prompt, "field 'tvPhonePrompt'");
        target.tvPhonePrompt = finder.castView(view, R.id.tv_phone_prompt, "field 'tvPhonePrompt'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends PayFailedFragment> implements Unbinder {
        private T target;

        View view2131689950;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the first call set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Drops every bound reference and the click listener, so the fragment holds none of these
         * views once unbound.
         */
        protected void unbind(final T target) {
            target.tvOrderId = null;
            view2131689950.setOnClickListener(null);
            target.tvRefresh = null;
            target.tvPhonePrompt = null;
        }
    }
}
