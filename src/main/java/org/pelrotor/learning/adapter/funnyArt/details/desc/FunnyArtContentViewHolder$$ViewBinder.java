/*
 * ButterKnife view binder for FunnyArtContentViewHolder. bind finds the required title view and
 * HTML description view by id, casts them to the holder's field types and assigns them. It returns
 * an unbinder that clears both fields. Unbinding works once: the unbinder then drops its target
 * and throws on any second call.
 */
package org.pelrotor.learning.adapter.funnyArt.details.desc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.widget.html.HtmlTextView;

public class FunnyArtContentViewHolder$$ViewBinder<T extends FunnyArtContentViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target); 
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    // castView casts to the field's type, so the tv_desc view in the layout must be an
    // HtmlTextView or binding fails here.
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FunnyArtContentViewHolder> implements Unbinder {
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

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvDesc = null;
    }
  }
}
