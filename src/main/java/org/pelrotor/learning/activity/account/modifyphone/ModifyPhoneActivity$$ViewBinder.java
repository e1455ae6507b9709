/*
 * Connects the phone-change activity's fields and listeners to views found by id. bind() looks up
 * each required view, casts it into the matching activity field and attaches a listener: clicks go
 * to onViewClicked and text edits go to afterTextChanged. Each view and watcher is recorded in an
 * InnerUnbinder, whose unbind() detaches exactly those listeners and nulls the fields. An unbinder
 * can be used once; a second unbind() throws. tvErrInfo gets a field but no listener, so the
 * unbinder keeps no view for it.
 */
package org.pelrotor.learning.activity.account.modifyphone;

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

public class ModifyPhoneActivity$$ViewBinder<T extends ModifyPhoneActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so each view and watcher can be stored as soon as it is
        // attached. Removing a text watcher later needs the same instance.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Throws if the id is missing from the source. The description names the field and method
        // that needed the view, for the error report.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        unbinder.ivBackView = view;
        // Debouncing drops a click that arrives while an earlier one is still pending, so a quick
        // double tap does not fire onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_err_info, "field 'tvErrInfo'");
        target.tvErrInfo = finder.castView(view, R.id.tv_err_info, "field 'tvErrInfo'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'afterTextChanged'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        unbinder.etPhoneView = view;
        ((TextView) view).addTextChangedListener(unbinder.etPhoneViewTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            // Only the after-change callback forwards. Both edit fields share the same target
            // method, which re-reads both fields itself, so the Editable passed in does not
            // matter.
            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChanged(p0);
            }
        });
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
        ((TextView) view).addTextChangedListener(unbinder.etVerifyCodeViewTextWatcher = new TextWatcher() {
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
        });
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
     * Protected hook so a subclass binder can return its own unbinder subclass carrying extra
     * bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ModifyPhoneActivity> implements Unbinder {
        private T target;

        View ivBackView;

        View etPhoneView;

        /**
         * Kept so unbind can pass the identical watcher object to removeTextChangedListener; a new
         * instance would not match.
         */
        TextWatcher etPhoneViewTextWatcher;

        View tvGetVerifyView;

        View etVerifyCodeView;

        TextWatcher etVerifyCodeViewTextWatcher;

        View btnCompleteView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran. Clearing twice is treated as a caller error
            // rather than ignored.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // The target is nulled only after the per-field cleanup, so the subclass hook still
            // receives the activity.
            target = null;
        }

        /**
         * Listeners are detached along with the fields they feed. A click or edit arriving after
         * the fields are nulled would otherwise call into the activity and dereference null views.
         */
        protected void unbind(T target) {
            ivBackView.setOnClickListener(null);
            target.ivBack = null;
            target.tvErrInfo = null;
            ((TextView)etPhoneView).removeTextChangedListener(etPhoneViewTextWatcher);
            etPhoneViewTextWatcher = null;
            target.etPhone = null;
            tvGetVerifyView.setOnClickListener(null);
            target.tvGetVerify = null;
            ((TextView)etVerifyCodeView).removeTextChangedListener(etVerifyCodeViewTextWatcher);
            etVerifyCodeViewTextWatcher = null;
            target.etVerifyCode = null;
            btnCompleteView.setOnClickListener(null);
            target.btnComplete = null;
        }
    }
}
