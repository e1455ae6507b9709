/*
 * Collects school, grade, age and address in a four-field form and submits it through
 * MiddlePresenter. initInject builds the component so middlePresenter is set, and onCreateView
 * inflates and binds the layout, then attaches a watcher to each field; the watcher enables
 * joinUsBtn only when all four fields are non-empty. A click checks login and either calls the
 * presenter's cheak or opens the login page. The view methods let the presenter read the fields,
 * show dialogs and toasts, and move to the membership page on success.
 */
package org.pelrotor.learning.fragment.middle;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.activity.summer.SummerActivity;
import org.pelrotor.learning.base.BaseFragment;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

public class MiddleFragment extends BaseFragment implements MiddleContract.View{

    @Inject
    MiddlePresenter middlePresenter;
    @BindView(R.id.scoolTv)
    TextView scoolTv;
    @BindView(R.id.scoolEt)
    EditText scoolEt;
    @BindView(R.id.gradeTv)
    TextView gradeTv;
    @BindView(R.id.gradeEt)
    EditText gradeEt;
    @BindView(R.id.ageTv)
    TextView ageTv;
    @BindView(R.id.ageEt)
    EditText ageEt;
    @BindView(R.id.addressTv)
    TextView addressTv;
    @BindView(R.id.addressEt)
    EditText addressEt;
    @BindView(R.id.minndeLin)
    LinearLayout minndeLin;
    @BindView(R.id.joinUsBtn)
    Button joinUsBtn;
    @BindView(R.id.activity_bases)
    LinearLayout activityBases;

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        // The module wraps this fragment, so the injected presenter talks back to this instance
        // through MiddleContract.View.
        DaggerMiddleConponent.builder()
                .lTApplicationComponent(applicationComponent)
                .middleModule(new MiddleModule(this))
                .build()
                .inject(this);
    }

    /**
     * Left empty; all view setup happens in onCreateView.
     */
    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.middle_fragment, container, false);
        // Binding must come before the listeners below, because the EditText fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this, rootView);

        // Each field gets its own watcher, but every watcher checks all four fields, so editing
        // any one of them re-evaluates the button state.
        scoolEt.addTextChangedListener(new MiddleTextChange());
        gradeEt.addTextChangedListener(new MiddleTextChange());
        ageEt.addTextChangedListener(new MiddleTextChange());
        addressEt.addTextChangedListener(new MiddleTextChange());


        return rootView;
    }

    @OnClick(R.id.joinUsBtn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.joinUsBtn:
                // Logged-out users are sent to the login page, and the presenter is not reached.
                if (LTLogicUtils.isLogin(getContext())) {
                    middlePresenter.cheak(getActivity());
                } else {
                    PageJumpUtils.jumpToLoginPage(this, 1, 1);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void openProgressDialogs(String para) {
        openProgressDialog(para);
    }

    @Override
    public void closeProgressDialogs() {
        closeProgressDialog();
    }

    @Override
    public void inputToast(String para) {
        ToastUtil.showToast(getActivity(),para);
    }

    @Override
    public String activityId() {
        // The cast throws ClassCastException if the host activity is not a SummerActivity.
        return ((SummerActivity) getActivity()).getActivityId();
    }

    @Override
    public String mSchool() {
        // The getters return trimmed text. A field holding only spaces therefore comes back as an
        // empty string, even though the watcher counts it as non-empty because length includes the
        // spaces.
        return scoolEt.getText().toString().trim();
    }

    @Override
    public String mAge() {
        return ageEt.getText().toString().trim();
    }

    @Override
    public String mAddress() {
        return  addressEt.getText().toString().trim();
    }

    @Override
    public String mGradeClass() {
        return gradeEt.getText().toString().trim();
    }

    @Override
    public void commitSuccess() {
        PageJumpUtils.jumpToMembershipPage(getActivity(),"1",1);
    }



    class MiddleTextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Recomputed on every edit of any field. When all four fields are non-empty, the
            // button is enabled with white text and the first background color. When any field is
            // empty, it is disabled with the enableClick color and the second background.
            if (scoolEt.length()>0 && gradeEt.length()>0 && ageEt.length()>0 && addressEt.length()>0) {
                joinUsBtn.setEnabled(true);
                joinUsBtn.setTextColor(getResources().getColorStateList(R.color.white));
                joinUsBtn.setBackgroundColor(Color.parseColor("#203f66"));
            } else {
                joinUsBtn.setEnabled(false);
                joinUsBtn.setTextColor(getResources().getColorStateList(R.color.enableClick));
                joinUsBtn.setBackgroundColor(Color.parseColor("#dcdcdc"));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
