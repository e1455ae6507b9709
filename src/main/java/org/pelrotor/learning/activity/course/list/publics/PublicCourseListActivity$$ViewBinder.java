/*
 * Binds the activity's list, pull-to-refresh frame and failure layout to the views with matching
 * ids inside source. It returns an Unbinder that later sets those same three fields back to null.
 * createUnbinder is the hook a subclass can override to supply its own unbinder.
 */
package org.pelrotor.learning.activity.course.list.publics;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;

import org.pelrotor.learning.R;

public class PublicCourseListActivity$$ViewBinder<T extends PublicCourseListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field is found as a required view and then cast to the field's type. The description
    // text identifies the field being bound.
    view = finder.findRequiredView(source, R.id.masterLv, "field 'masterLv'");
    target.masterLv = finder.castView(view, R.id.masterLv, "field 'masterLv'");
    view = finder.findRequiredView(source, R.id.recycler_view_frame, "field 'recyclerViewFrame'");
    target.recyclerViewFrame = finder.castView(view, R.id.recycler_view_frame, "field 'recyclerViewFrame'");
    view = finder.findRequiredView(source, R.id.loading_fail, "field 'loadingFail'");
    target.loadingFail = finder.castView(view, R.id.loading_fail, "field 'loadingFail'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PublicCourseListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null once the first call has cleared
      // the fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear more fields. It runs while target is still set.
     */
    protected void unbind(T target) {
      target.masterLv = null;
      target.recyclerViewFrame = null;
      target.loadingFail = null;
    }
  }
}
