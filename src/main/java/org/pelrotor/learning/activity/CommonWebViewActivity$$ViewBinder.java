/*
 * Looks up CommonWebViewActivity's four views by id, stores them in its fields and wires the back
 * and share views to onViewClicked. The returned unbinder removes those listeners and clears the
 * fields. findRequiredView fails when an id is missing, so bind() needs the layout already set,
 * and unbind() may be called only once.
 */
package org.pelrotor.learning.activity;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;
import org.pelrotor.learning.widget.LTWebView;

public class CommonWebViewActivity$$ViewBinder<T extends CommonWebViewActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    unbinder.backView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    unbinder.ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the two views that received listeners so they can be removed later. target is nulled
   * after unbinding, which makes a second unbind() throw IllegalStateException.
   */
  protected static class InnerUnbinder<T extends CommonWebViewActivity> implements Unbinder {
    private T target;

    View backView;

    View ivShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the two clickable views have listeners to remove; tvTitle and webview just lose their
     * field references.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.back = null;

      ivShareView.setOnClickListener(null);
      target.ivShare = null;

      target.tvTitle = null;
      target.webview = null;
    }
  }
}
