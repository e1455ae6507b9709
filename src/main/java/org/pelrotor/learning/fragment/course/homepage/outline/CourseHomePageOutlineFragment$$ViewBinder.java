/*
 * Binds the fragment's one RecyclerView from its view tree and returns an unbinder that later
 * clears it; bind looks the view up by id, fails if it is absent, and casts it into the field.
 */
package org.pelrotor.learning.fragment.course.homepage.outline;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class CourseHomePageOutlineFragment$$ViewBinder<T extends CourseHomePageOutlineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
    target.rvDataList = finder.castView(view, R.id.rv_data_list, "field 'rvDataList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CourseHomePageOutlineFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the one bound field is reset, so the fragment keeps no reference to the view after
     * unbinding.
     */
    protected void unbind(T target) {
      target.rvDataList = null;
    }
  }
}
