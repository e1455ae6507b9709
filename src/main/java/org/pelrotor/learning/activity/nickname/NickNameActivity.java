/*
 * Screen for editing the user's nickname. onCreate binds the views and fills the input with the
 * stored nickname. initInject builds the nickname component with this activity as the view. The
 * commit button hands validation and saving to NickNamePresenter. The presenter calls back through
 * this screen's View methods to read the trimmed input, show progress and toasts, and finish with
 * RESULT_OK after a successful save.
 */
package org.pelrotor.learning.activity.nickname;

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
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.RxBusUtils;

public class NickNameActivity extends BaseActivity implements NickNameContract.View {
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.commitTv)
    TextView commitTv;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.usernameEt)
    EditText usernameEt;

    @Inject
    NickNamePresenter nickNamePresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_name);

        ButterKnife.bind(this);
        hideTopView();
        // Fills in the saved nickname, then moves the cursor to its end so typing appends to it.
        usernameEt.setText(new Shared(this).getNickname());
        usernameEt.setSelection(usernameEt.getText().length());
    }

    @Override
    protected void initInject(LTApplicationComponent mLTApplicationComponent) {
        // The module receives this activity, so the injected presenter's view is this screen; both
        // builder calls are required or build throws.
        DaggerNickNameConponent.builder()
                .lTApplicationComponent(mLTApplicationComponent)
                .nickNameModule(new NickNameModule(this))
                .build().inject(this);
    }

    @OnClick({R.id.backImg, R.id.commitTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                break;
            case R.id.commitTv:
                // Validation and saving happen in the presenter; this screen only supplies the
                // input through username().
                nickNamePresenter.checkParam(this);
                break;
        }
    }

    @Override
    protected String getPageName() {
        return "修改昵称";
    }

    @Override
    public String username() {
        // Trimmed, so leading and trailing spaces neither count toward the presenter's length
        // limit nor get sent to the server.
        return usernameEt.getText().toString().trim();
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
        ToastUtil.showToast(this, msg);
    }

    /**
     * Posts the user-info-modified event on the bus, sets RESULT_OK for the caller, then closes
     * the screen.
     */
    @Override
    public void saveSuccess() {
        RxBusUtils.postModifyUserInfoSuccessEvent();
        setResult(RESULT_OK);
        finish();
    }


}
