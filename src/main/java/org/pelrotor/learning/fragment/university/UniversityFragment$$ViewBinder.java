/*
 * Binds the view fields of a UniversityFragment by finding each id in source through the Finder
 * and casting it to the field's type, and routes clicks on joinUsBtn to the fragment's onClick.
 * bind returns an InnerUnbinder that keeps the target and the button view. Calling unbind clears
 * the fields and the click listener, and calling it a second time throws IllegalStateException.
 */
package org.pelrotor.learning.fragment.university;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class UniversityFragment$$ViewBinder<T extends UniversityFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that failure. castView then checks the view against the field's declared type.
    view = finder.findRequiredView(source, R.id.uScoolTv, "field 'uScoolTv'");
    target.uScoolTv = finder.castView(view, R.id.uScoolTv, "field 'uScoolTv'");
    view = finder.findRequiredView(source, R.id.uScoolEt, "field 'uScoolEt'");
    target.uScoolEt = finder.castView(view, R.id.uScoolEt, "field 'uScoolEt'");
    view = finder.findRequiredView(source, R.id.yuanxiTv, "field 'yuanxiTv'");
    target.yuanxiTv = finder.castView(view, R.id.yuanxiTv, "field 'yuanxiTv'");
    view = finder.findRequiredView(source, R.id.yuanxiEt, "field 'yuanxiEt'");
    target.yuanxiEt = finder.castView(view, R.id.yuanxiEt, "field 'yuanxiEt'");
    view = finder.findRequiredView(source, R.id.adjTv, "field 'adjTv'");
    target.adjTv = finder.castView(view, R.id.adjTv, "field 'adjTv'");
    view = finder.findRequiredView(source, R.id.adjEt, "field 'adjEt'");
    target.adjEt = finder.castView(view, R.id.adjEt, "field 'adjEt'");
    view = finder.findRequiredView(source, R.id.uageTv, "field 'uageTv'");
    target.uageTv = finder.castView(view, R.id.uageTv, "field 'uageTv'");
    view = finder.findRequiredView(source, R.id.uageEt, "field 'uageEt'");
    target.uageEt = finder.castView(view, R.id.uageEt, "field 'uageEt'");
    view = finder.findRequiredView(source, R.id.uaddressTv, "field 'uaddressTv'");
    target.uaddressTv = finder.castView(view, R.id.uaddressTv, "field 'uaddressTv'");
    view = finder.findRequiredView(source, R.id.uaddressEt, "field 'uaddressEt'");
    target.uaddressEt = finder.castView(view, R.id.uaddressEt, "field 'uaddressEt'");
    view = finder.findRequiredView(source, R.id.universityLin, "field 'universityLin'");
    target.universityLin = finder.castView(view, R.id.universityLin, "field 'universityLin'");
    // The description names both the field and the method because this one view backs the
    // joinUsBtn field and the onClick handler.
    view = finder.findRequiredView(source, R.id.joinUsBtn, "field 'joinUsBtn' and method 'onClick'");
    target.joinUsBtn = finder.castView(view, R.id.joinUsBtn, "field 'joinUsBtn'");
    // The unbinder keeps its own reference so it can detach the listener without reading
    // target.joinUsBtn.
    unbinder.joinUsBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in rapid succession before
    // calling doClick, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_bases, "field 'activityBases'");
    target.activityBases = finder.castView(view, R.id.activity_bases, "field 'activityBases'");
    return unbinder;
  }

  /**
   * Subclasses can override this factory to return their own InnerUnbinder subclass that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UniversityFragment> implements Unbinder {
    /**
     * Set to null after the first unbind, which makes this field the already-cleared flag.
     */
    private T target;

    View joinUsBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here instead of running the clearing code on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the fields so the fragment no longer holds the views. The listener is removed through
     * the stored joinUsBtnView.
     */
    protected void unbind(T target) {
      target.uScoolTv = null;
      target.uScoolEt = null;
      target.yuanxiTv = null;
      target.yuanxiEt = null;
      target.adjTv = null;
      target.adjEt = null;
      target.uageTv = null;
      target.uageEt = null;
      target.uaddressTv = null;
      target.uaddressEt = null;
      target.universityLin = null;
      joinUsBtnView.setOnClickListener(null);
      target.joinUsBtn = null;
      target.activityBases = null;
    }
  }
}
