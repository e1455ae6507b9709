/*
 * Shows a gift-card result dialog with a name and a time, closed by its sure button or close image
 * but not by touching outside. The one-argument constructor inflates the layout and binds views
 * through ButterKnife. setName and setTime are chained before show, and they keep the layout's
 * default text when given null or empty input. The bindings are released when the dialog's window
 * detaches.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.pelrotor.learning.R;

public class GiftCardDialog extends Dialog {


    private Unbinder unbinder;

    public GiftCardDialog(@NonNull Context context) {
        super(context);
        initUI();
    }

    public GiftCardDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected GiftCardDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * setContentView must inflate the layout before ButterKnife.bind can find the views in it.
     */
    private void initUI() {
        setContentView(R.layout.activity_exchange_sussess);
        unbinder = ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // unbinder is null when the dialog was built by a constructor that skips initUI, so the
        // check avoids calling unbind on null.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.sureBtn,R.id.closeImg})
    public void onViewClicked(View view) {
        // Both IDs dismiss the dialog; any other view ID does nothing.
        switch (view.getId()) {
            case R.id.sureBtn:
                dismiss();
                break;
            case R.id.closeImg:
                dismiss();
                break;
        }
    }

    @BindView(R.id.iv_lart_vip_img)
    ImageView ivLartVipImg;
    @BindView(R.id.tv_lart_vip_privilege)
    TextView tvLartVipPrivilege;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.sureBtn)
    TextView sureBtn;
    @BindView(R.id.rl_inner_content_view)
    RelativeLayout rlInnerContentView;
    @BindView(R.id.closeImg)
    ImageView closeImg;

    /**
     * Returns this so calls can be chained; a null or empty name leaves the current text
     * unchanged.
     */
    public GiftCardDialog setName(String name){
        if(!TextUtils.isEmpty(name)){
            nameTv.setText(name);
        }
        return this;
    }

    public GiftCardDialog setTime(String time){
        if(!TextUtils.isEmpty(time)){
            timeTv.setText(time);
        }
        return this;

    }

    /**
     * Builds, fills and shows the dialog in one call, with the same empty-input rules as the
     * setters.
     */
    private static void show(Context context,String name,String time){
        GiftCardDialog dialog = new GiftCardDialog(context);
        dialog.setName(name).setTime(time).show();
    }
}
