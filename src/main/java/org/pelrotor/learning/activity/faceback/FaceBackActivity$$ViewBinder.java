/*
 * Binds the feedback screen's views to FaceBackActivity fields by id and returns an unbinder that
 * undoes the binding. bind looks up the message field, the commit button and the contact field
 * through findRequiredView, which fails if a view is missing. It routes button clicks through a
 * debouncing listener to the activity's onClick. The unbinder keeps the button view so it can
 * detach that listener before it nulls the fields.
 */
package org.pelrotor.learning.activity.faceback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class FaceBackActivity$$ViewBinder<T extends FaceBackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.faceBackEt, "field 'faceBackEt'");
    target.faceBackEt = finder.castView(view, R.id.faceBackEt, "field 'faceBackEt'");
    view = finder.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = finder.castView(view, R.id.commitBtn, "field 'commitBtn'");
    // The button view is kept on the unbinder because unbind detaches the listener from this view,
    // not through the target field.
    unbinder.commitBtnView = view;
    // The debouncing listener filters out clicks that come in quick succession, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contactinfomationEt, "field 'contactinfomationEt'");
    target.contactinfomationEt = finder.castView(view, R.id.contactinfomationEt, "field 'contactinfomationEt'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends org.pelrotor.learning.activity.faceback.FaceBackActivity> implements Unbinder {
    private T target;

    View commitBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.faceBackEt = null;
      commitBtnView.setOnClickListener(null);
      target.commitBtn = null;
      target.contactinfomationEt = null;
    }
  }
}
