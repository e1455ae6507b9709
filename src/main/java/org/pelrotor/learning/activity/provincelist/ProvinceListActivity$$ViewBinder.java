/*
 * Connects ProvinceListActivity's provinceLv field to the ListView with id provinceLv found in the
 * given source, and returns an Unbinder that later clears that field. bind must run before the
 * field is used, and unbind may run only once per bind.
 */
package org.pelrotor.learning.activity.provincelist;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class ProvinceListActivity$$ViewBinder<T extends ProvinceListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.provinceLv, "field 'provinceLv'");
    target.provinceLv = finder.castView(view, R.id.provinceLv, "field 'provinceLv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProvinceListActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so a second call on the same Unbinder finds null here and
      // throws instead of clearing the field again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.provinceLv = null;
    }
  }
}
