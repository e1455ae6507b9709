/*
 * Connects a HomeMentorViewHolder to the four views of its layout. bind finds each id under
 * source, casts the view to the field's type and assigns it, and the returned Unbinder clears the
 * same four fields. Fields must be bound before setData uses them.
 */
package org.pelrotor.learning.adapter.homepage.pagerView.mentor;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class HomeMentorViewHolder$$ViewBinder<T extends HomeMentorViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A missing id or a view of the wrong type stops binding with an error that quotes the
        // field name given here.
        view = finder.findRequiredView(source, R.id.mentor_img, "field 'mentorImg'");
        target.mentorImg = finder.castView(view, R.id.mentor_img, "field 'mentorImg'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_designation, "field 'tvDesignation'");
        target.tvDesignation = finder.castView(view, R.id.tv_designation, "field 'tvDesignation'");
        view = finder.findRequiredView(source, R.id.rl_container, "field 'rlContainer'");
        target.rlContainer = finder.castView(view, R.id.rl_container, "field 'rlContainer'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends HomeMentorViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Every field set in bind is cleared here, so a field added to bind needs a matching line.
         */
        protected void unbind(T target) {
            target.mentorImg = null;
            target.tv_name = null;
            target.tvDesignation = null;
            target.rlContainer = null;
        }
    }
}
