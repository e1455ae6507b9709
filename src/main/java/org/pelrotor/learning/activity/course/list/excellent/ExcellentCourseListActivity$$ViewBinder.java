/*
 * Binds the three layout views used by ExcellentCourseListActivity to its fields and clears them
 * again on unbind. bind looks up each id in the source, casts it to the field's type, and returns
 * an InnerUnbinder that holds the target until unbind is called once.
 */
package org.pelrotor.learning.activity.course.list.excellent;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;

import org.pelrotor.learning.R;

public class ExcellentCourseListActivity$$ViewBinder<T extends ExcellentCourseListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups and returned only after all three fields are set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView demands that the id exists in the source; castView then converts it to the
    // declared field type. Both take a description that names the field.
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

  protected static class InnerUnbinder<T extends ExcellentCourseListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the three bound fields are nulled; subclasses may override this to clear more.
     */
    protected void unbind(T target) {
      target.masterLv = null;
      target.recyclerViewFrame = null;
      target.loadingFail = null;
    }
  }
}
