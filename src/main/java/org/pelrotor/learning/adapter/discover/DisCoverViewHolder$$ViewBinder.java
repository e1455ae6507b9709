/*
 * Binds the three image buttons of DisCoverViewHolder's layout to its fields and sends clicks on
 * each of them to the holder's onViewClicked. For every id, bind finds the view, casts it into the
 * target field, remembers the view on the returned InnerUnbinder and attaches a debouncing click
 * listener. unbind later detaches those listeners through the remembered views and nulls the
 * fields, so the bind and unbind steps must stay in step.
 */
package org.pelrotor.learning.adapter.discover;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class DisCoverViewHolder$$ViewBinder<T extends DisCoverViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        DisCoverViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.funnyartBtn, "field 'funnyartBtn' and method 'onViewClicked'");
        target.funnyartBtn = finder.castView(view, R.id.funnyartBtn, "field 'funnyartBtn'");
        // The view is kept on the unbinder too, so unbind can detach its listener through this
        // reference rather than through the target field.
        unbinder.funnyartBtnView = view;
        // DebouncingOnClickListener passes the click on to doClick, which hands the clicked view
        // to onViewClicked; the holder tells the three buttons apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.articleBtn, "field 'articleBtn' and method 'onViewClicked'");
        target.articleBtn = finder.castView(view, R.id.articleBtn, "field 'articleBtn'");
        unbinder.articleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.liveBtn, "field 'liveBtn' and method 'onViewClicked'");
        target.liveBtn = finder.castView(view, R.id.liveBtn, "field 'liveBtn'");
        unbinder.liveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends DisCoverViewHolder> implements Unbinder {

        private T target;
        View funnyartBtnView;
        View articleBtnView;
        View liveBtnView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so calling it twice throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            // For each button the listener is removed through the stored view, then the target
            // field is cleared.
            funnyartBtnView.setOnClickListener(null);
            target.funnyartBtn = null;
            articleBtnView.setOnClickListener(null);
            target.articleBtn = null;
            liveBtnView.setOnClickListener(null);
            target.liveBtn = null;
        }
    }
}
