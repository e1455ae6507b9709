/*
 * Wires CollectionActivity to its layout through ButterKnife. bind looks up the tab layout and
 * view pager by id, casts them into the activity's fields, and fills the four title strings from
 * resources. It returns an unbinder that later nulls the two view fields. findRequiredView throws
 * when an id is absent, so the layout must contain both views.
 */
package org.pelrotor.learning.activity.collection;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class CollectionActivity$$ViewBinder<T extends org.pelrotor.learning.activity.collection.CollectionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tl_collection, "field 'tlCollection'");
    target.tlCollection = finder.castView(view, R.id.tl_collection, "field 'tlCollection'");
    view = finder.findRequiredView(source, R.id.vp_collection, "field 'vpCollection'");
    target.vpCollection = finder.castView(view, R.id.vp_collection, "field 'vpCollection'");
    // Strings are read through the source's context; unbind leaves them set, since they hold no
    // view.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.course = res.getString(R.string.course);
    target.live = res.getString(R.string.live);
    target.funnyart = res.getString(R.string.funnyart);
    target.news = res.getString(R.string.news);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends org.pelrotor.learning.activity.collection.CollectionActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tlCollection = null;
      target.vpCollection = null;
    }
  }
}
