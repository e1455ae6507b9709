/*
 * ButterKnife binder for MentorCourseListFragment. bind looks up the RecyclerView and the refresh
 * layout by id in the source and assigns them to the fragment's fields. It returns an unbinder
 * that sets those fields back to null.
 */
package org.pelrotor.learning.fragment.mentor.courselist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.pelrotor.learning.R;

public class MentorCourseListFragment$$ViewBinder<T extends MentorCourseListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is not found; the quoted field name only labels that
    // error.
    view = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvMentorCourse'");
    target.rvMentorCourse = finder.castView(view, R.id.rv_data_list, "field 'rvMentorCourse'");
    view = finder.findRequiredView(source, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
    target.refreshLoadMoreView = finder.castView(view, R.id.refresh_load_more_view, "field 'refreshLoadMoreView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MentorCourseListFragment> implements Unbinder {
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
     * Sets both bound view fields back to null so the fragment stops holding those views;
     * subclasses can override it to clear more.
     */
    protected void unbind(T target) {
      target.rvMentorCourse = null;
      target.refreshLoadMoreView = null;
    }
  }
}
