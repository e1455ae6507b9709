/*
 * Butter Knife binder for GlobalTopMentorActivity. bind finds the mentor RecyclerView and the
 * SmartRefreshLayout in source by id and assigns them to the activity's fields. The returned
 * unbinder sets both fields back to null. No click listeners are attached, so the unbinder holds
 * only the target.
 */
package org.pelrotor.learning.activity.mentor;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.pelrotor.learning.R;

public class GlobalTopMentorActivity$$ViewBinder<T extends GlobalTopMentorActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the view is missing, findRequiredView fails, and the description string names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.rv_mentor_list, "field 'rvMentorList'");
    target.rvMentorList = finder.castView(view, R.id.rv_mentor_list, "field 'rvMentorList'");
    view = finder.findRequiredView(source, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
    target.refreshLoadMoreView = finder.castView(view, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends GlobalTopMentorActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The first unbind clears the target, so a second call throws instead of touching the
      // activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.rvMentorList = null;
      target.refreshLoadMoreView = null;
    }
  }
}
