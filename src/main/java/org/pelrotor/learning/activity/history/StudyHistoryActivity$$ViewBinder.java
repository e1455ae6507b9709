/*
 * Binds the study-history activity's tab strip and pager views to its fields and loads two string
 * resources into it. It returns an unbinder that later clears only the two view fields; the
 * strings stay set. bind needs the activity's layout to already hold both views, because each
 * lookup is required and fails otherwise.
 */
package org.pelrotor.learning.activity.history;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class StudyHistoryActivity$$ViewBinder<T extends StudyHistoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tl_history, "field 'tlHistory'");
    target.tlHistory = finder.castView(view, R.id.tl_history, "field 'tlHistory'");
    view = finder.findRequiredView(source, R.id.vp_history, "field 'vpHistory'");
    target.vpHistory = finder.castView(view, R.id.vp_history, "field 'vpHistory'");
    // The strings come from the resources of the context behind source, so they follow that
    // context's current configuration.
    Resources res = finder.getContext(source).getResources();
    target.learning = res.getString(R.string.learning);
    target.learned = res.getString(R.string.learned);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends StudyHistoryActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of dereferencing a target that was already
      // cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tlHistory = null;
      target.vpHistory = null;
    }
  }
}
