/*
 * Binds the learn-center activity's fields to views in its layout and later clears them. bind
 * looks up each required view by id, casts it to the field's type and assigns it. It also wires
 * the back image's click to the activity's onClick. It returns an InnerUnbinder that keeps the
 * back image view, so unbind can remove that listener and null every bound field.
 */
package org.pelrotor.learning.activity.learncenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;

import org.pelrotor.learning.R;
import org.pelrotor.learning.view.CircleView;

public class LearnCenterActivity$$ViewBinder<T extends LearnCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, and the description string
    // names the field and method for that error message.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
    target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
    // Kept so that unbind can detach the listener even after target.backImg has been set to null.
    unbinder.backImgView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.circleview, "field 'circleview'");
    target.circleview = finder.castView(view, R.id.circleview, "field 'circleview'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.learnLv, "field 'learnLv'");
    target.learnLv = finder.castView(view, R.id.learnLv, "field 'learnLv'");
    view = finder.findRequiredView(source, R.id.loading_fail, "field 'loadingFail'");
    target.loadingFail = finder.castView(view, R.id.loading_fail, "field 'loadingFail'");
    view = finder.findRequiredView(source, R.id.recycler_view_frame, "field 'recyclerViewFrame'");
    target.recyclerViewFrame = finder.castView(view, R.id.recycler_view_frame, "field 'recyclerViewFrame'");
    view = finder.findRequiredView(source, R.id.progressTv, "field 'progressTv'");
    target.progressTv = finder.castView(view, R.id.progressTv, "field 'progressTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LearnCenterActivity> implements Unbinder {
    private T target;

    View backImgView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because target is nulled after the first; each bind yields one
     * unbinder, to be used once.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      backImgView.setOnClickListener(null);
      target.backImg = null;
      target.titleTv = null;
      target.circleview = null;
      target.title = null;
      target.learnLv = null;
      target.loadingFail = null;
      target.recyclerViewFrame = null;
      target.progressTv = null;
    }
  }
}
