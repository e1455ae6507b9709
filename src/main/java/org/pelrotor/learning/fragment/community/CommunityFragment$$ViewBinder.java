/*
 * Binds the fragment's tab bar and pager fields to the views with ids tl_school and vp_school, and
 * returns an unbinder that clears both. Each view is looked up as required and cast to the field
 * type before it is assigned. The unbinder keeps the target until its single unbind call.
 */
package org.pelrotor.learning.fragment.community;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class CommunityFragment$$ViewBinder<T extends CommunityFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tl_school, "field 'tlSchool'");
    target.tlSchool = finder.castView(view, R.id.tl_school, "field 'tlSchool'");
    view = finder.findRequiredView(source, R.id.vp_school, "field 'vpSchool'");
    target.vpSchool = finder.castView(view, R.id.vp_school, "field 'vpSchool'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder, for instance one that also clears
   * further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommunityFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind once the target reference has been dropped.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tlSchool = null;
      target.vpSchool = null;
    }
  }
}
