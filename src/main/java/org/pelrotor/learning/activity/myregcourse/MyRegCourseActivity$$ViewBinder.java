/*
 * Connects MyRegCourseActivity's fields to the views of its inflated layout. bind() looks up each
 * id in source, casts the view into the matching target field, and routes clicks on the
 * choose-or-login button to target.onClick. It returns an InnerUnbinder that remembers the button
 * view. unbind() uses that reference to remove the listener and null every field, and it may run
 * only once.
 */
package org.pelrotor.learning.activity.myregcourse;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;

import org.pelrotor.learning.R;

public class MyRegCourseActivity$$ViewBinder<T extends MyRegCourseActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field in that error. castView likewise fails if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.mycourseLv, "field 'mycourseLv'");
    target.mycourseLv = finder.castView(view, R.id.mycourseLv, "field 'mycourseLv'");
    view = finder.findRequiredView(source, R.id.recycler_view_frame, "field 'recyclerViewFrame'");
    target.recyclerViewFrame = finder.castView(view, R.id.recycler_view_frame, "field 'recyclerViewFrame'");
    view = finder.findRequiredView(source, R.id.activity_my_reg_course, "field 'activityMyRegCourse'");
    target.activityMyRegCourse = finder.castView(view, R.id.activity_my_reg_course, "field 'activityMyRegCourse'");
    view = finder.findRequiredView(source, R.id.failLin, "field 'failLin'");
    target.failLin = finder.castView(view, R.id.failLin, "field 'failLin'");
    view = finder.findRequiredView(source, R.id.nodatarel, "field 'nodatarel'");
    target.nodatarel = finder.castView(view, R.id.nodatarel, "field 'nodatarel'");
    view = finder.findRequiredView(source, R.id.chooseOronloginBtn, "field 'chooseOronloginBtn' and method 'onClick'");
    target.chooseOronloginBtn = finder.castView(view, R.id.chooseOronloginBtn, "field 'chooseOronloginBtn'");
    // The button view is kept on the unbinder so unbind can detach the listener through its own
    // reference, independent of the activity field it also clears.
    unbinder.chooseOronloginBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.nodataRel, "field 'nodataRel'");
    target.nodataRel = finder.castView(view, R.id.nodataRel, "field 'nodataRel'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder type carrying extra view
   * references.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MyRegCourseActivity> implements Unbinder {
    private T target;

    View chooseOronloginBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws instead of clearing
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mycourseLv = null;
      target.recyclerViewFrame = null;
      target.activityMyRegCourse = null;
      target.failLin = null;
      target.nodatarel = null;
      // Detaches the click listener before the field is cleared, so the button no longer reaches
      // the activity through the anonymous listener.
      chooseOronloginBtnView.setOnClickListener(null);
      target.chooseOronloginBtn = null;
      target.nodataRel = null;
    }
  }
}
