/*
 * Connects the activity's layout views to its fields and sends taps on the back image and the
 * commit text to onViewClicked. bind finds each required view in the source by id and casts it to
 * the field's type. It also keeps the two clickable views in the unbinder so their listeners can
 * be removed later. Unbinding clears every bound field and both listeners, and it may happen only
 * once per binding.
 */
package org.pelrotor.learning.activity.comment.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class PublishCommentActivity$$ViewBinder<T extends PublishCommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string names the field and the click method that need this view, for the
    // error raised when the id is absent.
    unbinder.backImgView = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = finder.castView(unbinder.backImgView, R.id.back_img, "field 'backImg'");
    // The debouncing listener filters out rapid repeat taps before they reach onViewClicked. This
    // also guards the commit text, which sends a network request.
    unbinder.backImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view;
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    unbinder.commitView = finder.findRequiredView(source, R.id.commitTv, "field 'commitTv' and method 'onViewClicked'");
    target.commitTv = finder.castView(unbinder.commitView, R.id.commitTv, "field 'commitTv'");
    unbinder.commitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_input_limit, "field 'tvInputLimit'");
    target.tvInputLimit = finder.castView(view, R.id.tv_input_limit, "field 'tvInputLimit'");
    view = finder.findRequiredView(source, R.id.infoEd, "field 'infoEd'");
    target.infoEd = finder.castView(view, R.id.infoEd, "field 'infoEd'");
    return unbinder;
  }

  /**
   * Protected factory method, so a subclass binder can supply an unbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PublishCommentActivity> implements Unbinder {
    private T target;

    View backImgView;

    View commitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      backImgView.setOnClickListener(null);
      target.backImg = null;
      target.titleTv = null;
      commitView.setOnClickListener(null);
      target.commitTv = null;
      target.tvInputLimit = null;
      target.infoEd = null;
    }
  }
}
