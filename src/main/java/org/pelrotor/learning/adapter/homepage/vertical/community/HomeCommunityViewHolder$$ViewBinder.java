/*
 * Connects HomeCommunityViewHolder's annotated fields to the views in its inflated layout and
 * returns an object that later releases them. bind looks up the title text, content text and
 * divider by id, casting the two text views to their field type, then returns the unbinder it
 * created first. unbind nulls the same three fields, and can do so only once.
 */
package org.pelrotor.learning.adapter.homepage.vertical.community;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class HomeCommunityViewHolder$$ViewBinder<T extends HomeCommunityViewHolder> implements ViewBinder<T> {

  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
    // The field is a plain View, so no cast is needed.
    target.dividerView = view;
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass binder supply its own unbinder, for example one that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HomeCommunityViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first release, so a repeated call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvContent = null;
      target.dividerView = null;
    }
  }
}
