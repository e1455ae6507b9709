/*
 * Shows a text alert with a title, a message, an ensure button and an optional cancel button. It
 * is set up with chained setters or through the static show helpers. Every constructor inflates
 * the dialog_comon_alert_text layout and binds views through ButterKnife, so the setters can run
 * right after construction; the public one-argument constructor also applies the dialog_ay style.
 * A click on either button first calls that button's listener, if one is set, then dismisses the
 * dialog. The bindings are released when the window detaches.
 */
package org.pelrotor.learning.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.pelrotor.learning.R;

public class LTAlertTextDialog extends Dialog {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.btn_ensure)
    Button btnEnsure;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    public LTAlertTextDialog(@NonNull Context context) {
        super(context, R.style.dialog_ay);
        initUI();
    }

    protected LTAlertTextDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initUI();
    }

    protected LTAlertTextDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initUI();
    }

    /**
     * Set by initUI and used only in onDetachedFromWindow.
     */
    private Unbinder unbinder;

    /**
     * setContentView must come before ButterKnife.bind, since binding looks the views up in the
     * inflated layout.
     */
    private void initUI() {
        setContentView(R.layout.dialog_comon_alert_text);
        unbinder = ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the bound views and button listeners once the dialog has left its window.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.btn_ensure, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            case R.id.btn_ensure:
                if (ensureClickListener != null) {
                    ensureClickListener.onClick(view);
                }
                dismiss();
                break;
            case R.id.btn_cancel:
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(view);
                }
                dismiss();
                break;
        }
    }


    /**
     * Optional callbacks; when one is null, its button only dismisses the dialog.
     */
    private View.OnClickListener ensureClickListener;
    private View.OnClickListener cancelClickListener;

    public LTAlertTextDialog setEnsureClickListener(View.OnClickListener ensureClickListener) {
        this.ensureClickListener = ensureClickListener;
        return this;
    }

    public LTAlertTextDialog setCancelClickListener(View.OnClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }

    /**
     * A null or empty message leaves the layout's default text unchanged; the same rule holds for
     * the title and both button texts below.
     */
    public LTAlertTextDialog setTxtMessage(String txtMessage) {
        if (!TextUtils.isEmpty(txtMessage)) {
            this.txtMessage.setText(txtMessage);
        }
        return this;
    }

    public LTAlertTextDialog setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.txtTitle.setText(title);
        }
        return this;
    }

    public LTAlertTextDialog setEnsureText(String ensureText) {
        if (!TextUtils.isEmpty(ensureText)) {
            this.btnEnsure.setText(ensureText);
        }
        return this;
    }

    public LTAlertTextDialog setCancelText(String cancelText) {
        if (!TextUtils.isEmpty(cancelText)) {
            this.btnCancel.setText(cancelText);
        }
        return this;
    }

    /**
     * GONE rather than INVISIBLE also removes the cancel button's space from the layout.
     */
    public LTAlertTextDialog cancelIsShow(boolean isShowCancel) {
        this.btnCancel.setVisibility(isShowCancel ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Applies every setter in turn: null texts keep their layout defaults and null listeners leave
     * dismiss as the only action.
     */
    private static void show(Context context, String title, String message,
                             String ensureText, View.OnClickListener ensureClickListner,
                             String cancelText, View.OnClickListener cancelClickListner,
                             boolean isShowCancel) {
        LTAlertTextDialog dialog = new LTAlertTextDialog(context);

        dialog.setTitle(title)
                .setTxtMessage(message)
                .setEnsureText(ensureText)
                .setEnsureClickListener(ensureClickListner)
                .setCancelText(cancelText)
                .setCancelClickListener(cancelClickListner)
                .cancelIsShow(isShowCancel)
                .show();
    }

    /**
     * Always shows the cancel button, with no title and default button texts. Example: show(ctx,
     * "Delete?", onOk, null) shows the message with both buttons and runs onOk before closing when
     * ensure is tapped.
     */
    public static void show(Context context, String message,
                            View.OnClickListener ensureClickListner,
                            View.OnClickListener cancelClickListner) {
        show(context, message, ensureClickListner, cancelClickListner, true);
    }

    /**
     * Passes null for the title, ensure text and cancel text so those keep their layout defaults.
     */
    private static void show(Context context, String message,
                            View.OnClickListener ensureClickListner,
                            View.OnClickListener cancelClickListner,
                            boolean isShowCancel) {
        show(context, null, message, null, ensureClickListner, null, cancelClickListner, isShowCancel);

    }

    /**
     * Message-only alert with no callbacks; with isShowCancel false only the ensure button shows,
     * and it just dismisses.
     */
    public static void show(Context context, String message, boolean isShowCancel) {
        show(context, message, null, null, isShowCancel);
    }
}
