/*
 * A feedback screen that collects a message and a contact entry and leaves submission to
 * FaceBackPresenter. onCreate binds the views and attaches a TextChange watcher to each field; the
 * watcher enables the commit button only while both fields hold text. initInject builds the
 * component with this activity as the view. The presenter then reads input through getContent and
 * lianxi and reports back through the dialog and toast methods and commitSuccess, which closes the
 * screen.
 */
package org.pelrotor.learning.activity.faceback;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.utils.ToastUtil;

public class FaceBackActivity extends BaseActivity implements FaceBackContract.View {

    @BindView(R.id.faceBackEt)
    EditText faceBackEt;

    @Inject
    FaceBackPresenter faceBackPresenter;

    @BindView(R.id.commitBtn)
    Button commitBtn;

    @BindView(R.id.contactinfomationEt)
    EditText contactinfomationEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_back);
        // Binding must come before the listener setup below, which reads the bound fields.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.feedback));
        faceBackEt.addTextChangedListener(new TextChange());
        contactinfomationEt.addTextChangedListener(new TextChange());
    }

    @Override
    protected void initInject(LTApplicationComponent lTApplicationComponent) {
        // Passing this activity into FaceBackModule makes it the view that the presenter receives.
        DaggerFaceBackConponent.builder().lTApplicationComponent(lTApplicationComponent).faceBackModule(new FaceBackModule(this)).build().inject(this);
    }

    @OnClick({R.id.commitBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commitBtn: {
                // Validation, toasts and the network call all happen in the presenter; the click
                // only starts them.
                faceBackPresenter.checkParam(FaceBackActivity.this);
            }
            break;
        }
    }

    @Override
    public String getContent() {
        // The text is trimmed, so surrounding spaces do not count toward the presenter's length
        // limits.
        return faceBackEt.getText().toString().trim();
    }

    @Override
    public void openProgressDialogs(String msg) {
        openProgressDialog(msg);
    }

    @Override
    public void closeProgressDialogs() {
        closeProgressDialog();
    }

    @Override
    public void inputToast(String msg) {
        ToastUtil.showToast(FaceBackActivity.this, msg);
    }

    @Override
    public void commitSuccess() {
        finish();
    }

    @Override
    public String lianxi() {
        // Trimmed like getContent, so a field holding only spaces reads as empty to the presenter.
        return contactinfomationEt.getText().toString().trim();
    }

    @Override
    protected String getPageName() {
        return "意见反馈";
    }

    class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // This checks raw, untrimmed lengths: a single space in each field enables the button,
            // while getContent and lianxi would return empty strings.
            if (faceBackEt.length() > 0 && contactinfomationEt.length() > 0) {
                commitBtn.setEnabled(true);
                commitBtn.setTextColor(getResources().getColorStateList(R.color.white));
                commitBtn.setBackgroundColor(Color.parseColor("#203f66"));
                faceBackEt.setSelection(faceBackEt.getText().length());//将光标移至文字末尾
            } else {
                // If either field becomes empty, the button is disabled and switched to its
                // disabled colours.
                commitBtn.setEnabled(false);
                commitBtn.setTextColor(getResources().getColorStateList(R.color.enableClick));
                commitBtn.setBackgroundColor(Color.parseColor("#dcdcdc"));
            }
        }


        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
