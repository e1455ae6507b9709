/*
 * Binds HomepageActivity's views for a view-binding library. bind looks up each required view by
 * id, casts it into the activity's field, and gives each of the five tab buttons a debounced click
 * listener that calls onViewClicked. The pager and the radio group are bound without listeners.
 * The returned InnerUnbinder keeps the five clickable views so unbind can detach their listeners
 * and null every bound field. unbind may be called only once.
 */
package org.pelrotor.learning.activity.main.homepage;

import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.widget.viewpager.NoScrollViewPager;

public class HomepageActivity$$ViewBinder<T extends HomepageActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails if the id is absent from source, and the description string names
        // the field and method in that error.
        view = finder.findRequiredView(source, R.id.rb_home_page, "field \'rbHomePage\' and method \'onViewClicked\'");
        target.rbHomePage = finder.castView(view, R.id.rb_home_page, "field \'rbHomePage\'");
        // Kept on the unbinder so unbind can still reach the view to clear its listener while it
        // sets the target's field to null.
        unbinder.rbHomePageView = view;
        // Clicks pass through a debouncing listener, so taps in quick succession reach
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_course, "field \'rbCourse\' and method \'onViewClicked\'");
        target.rbCourse = finder.castView(view, R.id.rb_course, "field \'rbCourse\'");
        unbinder.rbCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
        view = finder.findRequiredView(source, R.id.rb_qaa, "field \'rbQaa\' and method \'onViewClicked\'");
        target.rbQaa = finder.castView(view, R.id.rb_qaa, "field \'rbQaa\'");
        unbinder.rbQaaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
        view = finder.findRequiredView(source, R.id.rb_find, "field \'rbFind\' and method \'onViewClicked\'");
        target.rbFind = finder.castView(view, R.id.rb_find, "field \'rbFind\'");
        unbinder.rbFindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rb_mine, "field \'rbMine\' and method \'onViewClicked\'");
        target.rbMine = finder.castView(view, R.id.rb_mine, "field \'rbMine\'");
        unbinder.rbMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The pager and radio group need no click handling, so only their fields are set and the
        // unbinder keeps no view for them.
        view = finder.findRequiredView(source, R.id.vp_home, "field \'vpHome\'");
        target.vpHome = finder.castView(view, R.id.vp_home, "field \'vpHome\'");

        view = finder.findRequiredView(source, R.id.rg_tab, "field \'rgTab\'");
        target.rgTab = finder.castView(view, R.id.rg_tab, "field \'rgTab\'");

        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own InnerUnbinder subtype.
     */
    protected HomepageActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new HomepageActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends HomepageActivity> implements Unbinder {
        View rbHomePageView;
        View rbCourseView;
        View rbQaaView;
        View rbFindView;
        View rbMineView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clearing target after the first call makes a second unbind throw instead of running
         * against fields that are already cleared.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Listeners are removed from the stored views and each of the seven bound fields is set to
         * null, so the activity keeps no bound views.
         */
        protected void unbind(T target) {
            this.rbHomePageView.setOnClickListener(null);
            target.rbHomePage = null;
            this.rbCourseView.setOnClickListener(null);
            target.rbCourse = null;
            this.rbQaaView.setOnClickListener(null);
            target.rbQaa = null;
            this.rbFindView.setOnClickListener(null);
            target.rbFind = null;
            this.rbMineView.setOnClickListener(null);
            target.rbMine = null;
            target.vpHome = null;
            target.rgTab = null;
        }
    }
}
