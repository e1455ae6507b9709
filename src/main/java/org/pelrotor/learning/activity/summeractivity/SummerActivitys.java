/*
 * Collects a user's name, age, phone, city, scoll and jop text and submits it through
 * SummersPresenter. onCreate sets the layout and binds the annotated views, and initInject builds
 * a SummersConponent whose injector assigns summersPresenter. Tapping the openLearnRel row hands a
 * logged-in user to the presenter's input checks and sends others to the login page. The presenter
 * reads the trimmed field text back through the View methods here and calls commitSuccess once the
 * server accepts it.
 */
package org.pelrotor.learning.activity.summeractivity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.PageJumpUtils;

public class SummerActivitys extends BaseActivity implements SummersContract.View {
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.topImg)
    ImageView topImg;
    @BindView(R.id.scoolTv)
    TextView scoolTv;
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.ageTv)
    TextView ageTv;
    @BindView(R.id.ageEt)
    EditText ageEt;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.cityEt)
    EditText cityEt;
    @BindView(R.id.scollTv)
    TextView scollTv;
    @BindView(R.id.scollEt)
    EditText scollEt;
    @BindView(R.id.jopTv)
    TextView jopTv;
    @BindView(R.id.jopEt)
    EditText jopEt;
    @BindView(R.id.openLearnRel)
    RelativeLayout openLearnRel;

    @Inject
    SummersPresenter summersPresenter;
    @BindView(R.id.activity_summer)
    RelativeLayout activitySummer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summer_activitys);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout. Every @BindView field stays null until this line runs.
        ButterKnife.bind(this);
        hideTopView();
    }

    @Override
    protected void initInject(LTApplicationComponent lTApplicationComponent) {
        // A new component and presenter are built on each call. The module holds this activity as
        // the presenter's view, so every presenter callback lands on this instance.
        DaggerSummersConponent.builder().lTApplicationComponent(lTApplicationComponent)
                .summersModule(new SummersModule(this)).build().inject(SummerActivitys.this);
    }
    @OnClick({R.id.backImg, R.id.openLearnRel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.openLearnRel:
                // Without a login the form is neither checked nor sent; the user is only routed to
                // the login page.
                if (LTLogicUtils.isLogin(this)) {
                    summersPresenter.cheakInput(this);
                } else {
                    PageJumpUtils.jumpToLoginPage(this, 1, 1);
                }

                break;
        }
    }
    @Override
    public void openProgressDialogs(String s) {
        openProgressDialog(s);
    }

    @Override
    public void closeProgressDialogs() {
        closeProgressDialog();
    }

    @Override
    public void inputToast(String s) {
        ToastUtil.showToast(this, s);
    }

    @Override
    public String activityId() {
        // Returns null when the starting intent carries no "activityId" extra. The value goes to
        // the server as is and is not among the fields the presenter checks.
        return getIntent().getStringExtra("activityId");
    }

    @Override
    public String userName() {
        // Trimming means a field holding only spaces, such as "   ", reads as "" with length 0 and
        // fails the presenter's empty check.
        return nameEt.getText().toString().trim();
    }

    @Override
    public String age() {
        return ageEt.getText().toString().trim();
    }

    @Override
    public String phone() {
        return phoneEt.getText().toString().trim();
    }

    @Override
    public String city() {
        return cityEt.getText().toString().trim();
    }

    @Override
    public String scoll() {
        return scollEt.getText().toString().trim();
    }

    @Override
    public String jop() {
        return jopEt.getText().toString().trim();
    }

    @Override
    public void commitSuccess() {
        // Result code 1 reaches the launching activity only if it started this screen for a
        // result; the screen then closes.
        setResult(1);
        finish();
    }

    @Override
    protected String getPageName() {
        // The page name is the trimmed title text shown in the top bar, so it depends on the
        // layout's title having been bound.
        return tvTopTitle.getText().toString().trim();
    }
}
