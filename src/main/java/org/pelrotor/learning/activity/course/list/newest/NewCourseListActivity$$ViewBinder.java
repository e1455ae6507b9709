/*
 * Connects NewCourseListActivity's three view fields to views in the inflated layout and clears
 * them again on unbind. bind looks up masterLv, recyclerViewFrame and loadingFail by id through
 * the Finder and casts each to its field's type. It returns an InnerUnbinder that holds the target
 * until unbind is called.
 */
package org.pelrotor.learning.activity.course.list.newest;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;

import org.pelrotor.learning.R;

public class NewCourseListActivity$$ViewBinder<T extends org.pelrotor.learning.activity.course.list.newest.NewCourseListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks the id, so a
    // renamed id shows up at bind time instead of as a later null.
    view = finder.findRequiredView(source, R.id.masterLv, "field 'masterLv'");
    target.masterLv = finder.castView(view, R.id.masterLv, "field 'masterLv'");
    view = finder.findRequiredView(source, R.id.recycler_view_frame, "field 'recyclerViewFrame'");
    target.recyclerViewFrame = finder.castView(view, R.id.recycler_view_frame, "field 'recyclerViewFrame'");
    view = finder.findRequiredView(source, R.id.loading_fail, "field 'loadingFail'");
    target.loadingFail = finder.castView(view, R.id.loading_fail, "field 'loadingFail'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends org.pelrotor.learning.activity.course.list.newest.NewCourseListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * After this the activity's view fields are null, so code that runs after unbinding must not
     * touch them.
     */
    protected void unbind(T target) {
      target.masterLv = null;
      target.recyclerViewFrame = null;
      target.loadingFail = null;
    }
  }
}
