/*
 * Binds PublishCommentActivity's six views by id through ButterKnife. Clicks on the back image and
 * the commit text both go to the activity's single onViewClicked, which tells them apart by view
 * id. Both clickable views are kept in the unbinder so unbind can remove their listeners before
 * nulling the activity fields. unbind may run only once.
 */
package org.pelrotor.learning.activity.comment.base;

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

public class PublishCommentActivity$$ViewBinder<T extends PublishCommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // Stored because unbind must still reach this view after the activity field is cleared.
    unbinder.backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the activity's switch on its id picks back or commit.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.commitTv, "field 'commitTv' and method 'onViewClicked'");
    target.commitTv = finder.castView(view, R.id.commitTv, "field 'commitTv'");
    unbinder.commitTvView = view;
    // Commit gets its own debouncing listener; taps that follow too closely on an earlier one are
    // dropped, which limits duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.infoEd, "field 'infoEd'");
    target.infoEd = finder.castView(view, R.id.infoEd, "field 'infoEd'");
    view = finder.findRequiredView(source, R.id.tv_input_limit, "field 'tvInputLimit'");
    target.tvInputLimit = finder.castView(view, R.id.tv_input_limit, "field 'tvInputLimit'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PublishCommentActivity> implements Unbinder {
    private T target;

    View backImgView;

    View commitTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, since target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are cleared on the stored views because the matching activity fields are nulled
      // alongside.
      backImgView.setOnClickListener(null);
      target.backImg = null;
      target.titleTv = null;
      commitTvView.setOnClickListener(null);
      target.commitTv = null;
      target.title = null;
      target.infoEd = null;
      target.tvInputLimit = null;
    }
  }
}
