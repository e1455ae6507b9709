/*
 * Connects the evaluation fragment's fields to its inflated views and routes taps on the publish
 * button to the fragment's click handler. bind looks up each view by id, failing if one is absent.
 * It returns an unbinder that remembers the button so its listener can be removed later, and
 * unbind must be called at most once.
 */
package org.pelrotor.learning.fragment.course.homepage.evaluation;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class CourseHomePageEvaluationFragment$$ViewBinder<T extends org.pelrotor.learning.fragment.course.homepage.evaluation.CourseHomePageEvaluationFragment> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view1;
    view1 = finder.findRequiredView(source, R.id.rv_data_list, "field 'rvDataList'");
    target.rvDataList = finder.castView(view1, R.id.rv_data_list, "field 'rvDataList'");
    view1 = finder.findRequiredView(source, R.id.fab_publish_comment, "field 'fabPublishComment' and method 'onViewClicked'");
    target.fabPublishComment = finder.castView(view1, R.id.fab_publish_comment, "field 'fabPublishComment'");
    // Kept so unbind can clear the listener even after the target's field has been nulled.
    unbinder.fabPublishCommentView = view1;
    // ButterKnife's debouncing listener ignores rapid repeat taps.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends org.pelrotor.learning.fragment.course.homepage.evaluation.CourseHomePageEvaluationFragment> implements Unbinder {
    private T target;

    View fabPublishCommentView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails fast instead of working on cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvDataList = null;
      // Detaching the listener releases the reference it holds to the fragment.
      fabPublishCommentView.setOnClickListener(null);
      target.fabPublishComment = null;
    }
  }
}
