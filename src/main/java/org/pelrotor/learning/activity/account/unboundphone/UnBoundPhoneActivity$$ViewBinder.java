/*
 * Binds the activity's layout views to its fields and routes their events to its handlers. bind
 * looks up each required view by id and casts it into the target field. For the back, get-code and
 * complete views it installs debounced click listeners that call onViewClicked, and it adds a text
 * watcher on the code field that calls afterTextChanged. The views carrying listeners are kept in
 * an InnerUnbinder, which later detaches those listeners and nulls the fields.
 */
package org.pelrotor.learning.activity.account.unboundphone;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import org.pelrotor.learning.R;

public class UnBoundPhoneActivity$$ViewBinder<T extends org.pelrotor.learning.activity.account.unboundphone.UnBoundPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The view is kept so unbind can clear its listener without looking it up again.
    unbinder.ivBackView = view;
    // A debounced listener drops taps that arrive in quick succession, so a double tap does not
    // call onViewClicked twice, for example sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields get no listener, so the unbinder keeps no reference to their views.
    view = finder.findRequiredView(source, R.id.tv_err_info, "field 'tvErrInfo'");
    target.tvErrInfo = finder.castView(view, R.id.tv_err_info, "field 'tvErrInfo'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = finder.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'");
    unbinder.tvGetVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode' and method 'afterTextChanged'");
    target.etVerifyCode = finder.castView(view, R.id.et_verify_code, "field 'etVerifyCode'");
    unbinder.etVerifyCodeView = view;
    // Only the after-change callback forwards to the activity; the other two stay empty because
    // the activity listens only for the after-change event.
    unbinder.etVerifyCodeViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.etVerifyCodeViewTextWatcher);
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
    unbinder.btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra bindings of their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends org.pelrotor.learning.activity.account.unboundphone.UnBoundPhoneActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View tvGetVerifyView;

    View etVerifyCodeView;

    TextWatcher etVerifyCodeViewTextWatcher;

    View btnCompleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of touching listeners that were already cleared, and nulling
      // target after clearing is what marks the bindings as gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvErrInfo = null;
      target.tvPhone = null;
      tvGetVerifyView.setOnClickListener(null);
      target.tvGetVerify = null;
      ((TextView) etVerifyCodeView).removeTextChangedListener(etVerifyCodeViewTextWatcher);
      // The watcher is removed before its reference is dropped, because removal needs the same
      // instance that was added.
      etVerifyCodeViewTextWatcher = null;
      target.etVerifyCode = null;
      btnCompleteView.setOnClickListener(null);
      target.btnComplete = null;
    }
  }
}
