/*
 * Shows a form with five text inputs and a join button that is enabled only while every input has
 * text. When logged in, a click asks the injected UniversiPresenter to run cheak. Otherwise it
 * opens the login page. The presenter calls back through the UniversityContract.View methods here
 * to show or close a progress dialog, show toasts, read the trimmed input values and the host
 * SummerActivity's activity id, and open the membership page on commitSuccess.
 */
package org.pelrotor.learning.fragment.university;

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

public class UniversityFragment extends BaseFragment implements UniversityContract.View{

    @BindView(R.id.uScoolTv)           TextView uScoolTv;
    @BindView(R.id.uScoolEt)           EditText uScoolEt;
    @BindView(R.id.yuanxiTv)           TextView yuanxiTv;
    @BindView(R.id.yuanxiEt)           EditText yuanxiEt;
    @BindView(R.id.adjTv)              TextView adjTv;
    @BindView(R.id.adjEt)              EditText adjEt;
    @BindView(R.id.uageTv)             TextView uageTv;
    @BindView(R.id.uageEt)             EditText uageEt;
    @BindView(R.id.uaddressTv)         TextView uaddressTv;
    @BindView(R.id.uaddressEt)         EditText uaddressEt;
    @BindView(R.id.universityLin)      LinearLayout universityLin;
    @BindView(R.id.joinUsBtn)          Button joinUsBtn;

    @BindView(R.id.activity_bases)
    LinearLayout activityBases;

    @Inject
    UniversiPresenter universiPresenter;

    /**
     * Builds the Dagger component from the application component and a UniversiModule that holds
     * this fragment as the view, then injects into this fragment, which sets universiPresenter.
     */
    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerUniversityConponent.builder()
                .lTApplicationComponent(applicationComponent)
                .universiModule(new UniversiModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View rootView = inflater.inflate(R.layout.uiversity_fragment,container,false);
        // Binding must come before the listener lines, since the view fields are still null until
        // then.
        ButterKnife.bind(this,rootView);

        // Each watcher re-checks all five inputs, so an edit to any one of them updates the
        // button. Until the first edit the button keeps its layout state.
        uScoolEt.addTextChangedListener(new UnivertityTextChange());
        yuanxiEt.addTextChangedListener(new UnivertityTextChange());
        adjEt.addTextChangedListener(new UnivertityTextChange());
        uageEt.addTextChangedListener(new UnivertityTextChange());
        uaddressEt.addTextChangedListener(new UnivertityTextChange());

        return rootView;
    }

    @OnClick({R.id.joinUsBtn})
    public void onClick(View v) {
        // Only joinUsBtn is handled. Any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.joinUsBtn:
                if (LTLogicUtils.isLogin(getContext())) {// 已登录
                    universiPresenter.cheak(getActivity());
                } else {// 未登录
                    PageJumpUtils.jumpToLoginPage(this,1,1);
                }
                break;
        }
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
        ToastUtil.showToast(getActivity(),msg);
    }

    /**
     * The cast requires the host activity to be a SummerActivity. Any other host throws
     * ClassCastException.
     */
    @Override
    public String activityId() {
        return ((SummerActivity) getActivity()).getActivityId();
    }

    @Override
    public String uSchool() {
        // The text is trimmed, while the enable check uses untrimmed length. Spaces-only input
        // therefore enables the button but yields "" here.
        return uScoolEt.getText().toString().trim();
    }

    @Override
    public String uAge() {
        return uageEt.getText().toString().trim();
    }

    @Override
    public String uAddress() {
        return uaddressEt.getText().toString().trim();
    }

    @Override
    public String uDepartment() {
        return yuanxiEt.getText().toString().trim();
    }

    @Override
    public String uProfession() {
        return adjEt.getText().toString().trim();
    }

    @Override
    public void commitSuccess() {
        PageJumpUtils.jumpToMembershipPage(getActivity(),"1",1);
    }

    class UnivertityTextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * The check is redone on every change. If four inputs are filled and uaddressEt is empty,
         * the button is disabled. Typing one character into uaddressEt enables it, and deleting it
         * disables the button again. getResources needs the fragment to be attached.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (uScoolEt.length() > 0 && yuanxiEt.length() > 0
                    && adjEt.length() > 0 && uageEt.length() > 0 && uaddressEt.length() > 0) {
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
