/*
 * Binds the middle form's views onto MiddleFragment. bind looks up each required id, casts the
 * view and stores it in the matching field, and wires joinUsBtn to the fragment's onClick through
 * a debouncing listener. The returned unbinder later nulls the fields and detaches that listener.
 */
package org.pelrotor.learning.fragment.middle;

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

public class MiddleFragment$$ViewBinder<T extends MiddleFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView fails if its id is absent from the layout, so a successful bind leaves
    // every listed field set.
    view = finder.findRequiredView(source, R.id.scoolTv, "field 'scoolTv'");
    target.scoolTv = finder.<TextView>castView(view, R.id.scoolTv, "field 'scoolTv'");
    view = finder.findRequiredView(source, R.id.scoolEt, "field 'scoolEt'");
    target.scoolEt = finder.<EditText>castView(view, R.id.scoolEt, "field 'scoolEt'");
    view = finder.findRequiredView(source, R.id.gradeTv, "field 'gradeTv'");
    target.gradeTv = finder.<TextView>castView(view, R.id.gradeTv, "field 'gradeTv'");
    view = finder.findRequiredView(source, R.id.gradeEt, "field 'gradeEt'");
    target.gradeEt = finder.<EditText>castView(view, R.id.gradeEt, "field 'gradeEt'");
    view = finder.findRequiredView(source, R.id.ageTv, "field 'ageTv'");
    target.ageTv = finder.<TextView>castView(view, R.id.ageTv, "field 'ageTv'");
    view = finder.findRequiredView(source, R.id.ageEt, "field 'ageEt'");
    target.ageEt = finder.<EditText>castView(view, R.id.ageEt, "field 'ageEt'");
    view = finder.findRequiredView(source, R.id.addressTv, "field 'addressTv'");
    target.addressTv = finder.<TextView>castView(view, R.id.addressTv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.addressEt, "field 'addressEt'");
    target.addressEt = finder.<EditText>castView(view, R.id.addressEt, "field 'addressEt'");
    view = finder.findRequiredView(source, R.id.minndeLin, "field 'minndeLin'");
    target.minndeLin = finder.<LinearLayout>castView(view, R.id.minndeLin, "field 'minndeLin'");
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of this view.
    view = finder.findRequiredView(source, R.id.joinUsBtn, "field 'joinUsBtn' and method 'onClick'");
    target.joinUsBtn = finder.<Button>castView(view, R.id.joinUsBtn, "field 'joinUsBtn'");
    // The button view is kept on the unbinder so that unbind detaches the listener from the exact
    // view it was set on, whatever the target's field holds.
    unbinder.joinUsBtnView = view;
    // The debouncing listener filters rapid repeat clicks before calling the fragment's onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_bases, "field 'activityBases'");
    target.activityBases = finder.<LinearLayout>castView(view, R.id.activity_bases, "field 'activityBases'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MiddleFragment> implements Unbinder {
    private T target;

    View joinUsBtnView;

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
      target.scoolTv = null;
      target.scoolEt = null;
      target.gradeTv = null;
      target.gradeEt = null;
      target.ageTv = null;
      target.ageEt = null;
      target.addressTv = null;
      target.addressEt = null;
      target.minndeLin = null;
      // Clearing the listener drops the anonymous listener's reference to the target fragment.
      joinUsBtnView.setOnClickListener(null);
      target.joinUsBtn = null;
      target.activityBases = null;
    }
  }
}
