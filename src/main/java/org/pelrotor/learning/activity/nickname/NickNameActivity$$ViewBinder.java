/*
 * ButterKnife binder for NickNameActivity. bind looks up the back image, title text, commit text,
 * title bar and name input by id and assigns them to the activity's fields. It also sends clicks
 * on the back image and the commit text to the activity's onClick. The returned InnerUnbinder
 * keeps both clickable views, so unbind can clear their listeners and null every bound field.
 */
package org.pelrotor.learning.activity.nickname;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class NickNameActivity$$ViewBinder<T extends NickNameActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, so the activity's layout must contain every
    // id bound here.
    view = finder.findRequiredView(source, R.id.backImg, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.backImg, "field 'backImg'");
    unbinder.backImgView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.commitTv, "field 'commitTv' and method 'onClick'");
    target.commitTv = finder.castView(view, R.id.commitTv, "field 'commitTv'");
    unbinder.commitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.usernameEt, "field 'usernameEt'");
    target.usernameEt = finder.castView(view, R.id.usernameEt, "field 'usernameEt'");
    return unbinder;
  }

  /**
   * Overridable hook for supplying a different unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NickNameActivity> implements Unbinder {
    private T target;

    View backImgView;

    View commitTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target afterwards makes a second unbind throw instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backImgView.setOnClickListener(null);
      target.backImg = null;
      target.tvTopTitle = null;
      commitTvView.setOnClickListener(null);
      target.commitTv = null;
      target.title = null;
      target.usernameEt = null;
    }
  }
}
