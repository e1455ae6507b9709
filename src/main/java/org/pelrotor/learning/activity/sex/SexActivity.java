/*
 * Shows the gender picker. onCreate marks the stored gender's icon, and a click on either row
 * switches the icons at once and asks the injected presenter to save the choice. The presenter
 * then calls back through the view methods for dialogs, toasts, push tags and completion.
 * sexPresenter stays null until initInject has injected it through DaggerSexConponent.
 */
package org.pelrotor.learning.activity.sex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.mob.MobSDK;

import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.BaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.utils.logic.LTLogicUtils;
import org.pelrotor.learning.utils.logic.RxBusUtils;

public class SexActivity extends BaseActivity implements SexContract.View {

    @Inject
    SexPresenter sexPresenter;

    @BindView(R.id.manImg)
    ImageView manImg;
    @BindView(R.id.manRel)
    RelativeLayout manRel;
    @BindView(R.id.womanImg)
    ImageView womanImg;
    @BindView(R.id.womanRel)
    RelativeLayout womanRel;

    /**
     * Holds the interest tags plus the gender tag last sent to the push service, and is rebuilt on
     * each setTagGender call.
     */
    Set<String> tagSet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sex);
        ButterKnife.bind(this);
        setTitle("性别");
        // A stored gender of "" or "0" leaves both icons as the layout sets them. "1" shows the
        // man icon, and any other value shows the woman icon.
        if (!new Shared(this).getGender().equals("") && !new Shared(this).getGender().equals("0")) {
            if (new Shared(this).getGender().equals("1")) {
                manImg.setVisibility(View.VISIBLE);
                womanImg.setVisibility(View.GONE);
            } else {
                manImg.setVisibility(View.GONE);
                womanImg.setVisibility(View.VISIBLE);
            }
        }
    }


    //判断网络是否连接
    public static boolean isConnected(Context content) {
        //得到网络管理器
        ConnectivityManager conn = (ConnectivityManager) content.getSystemService(Context.CONNECTIVITY_SERVICE);
        //判断网络是否连接
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        // Returns true only when an active network exists and reports itself connected. A null
        // network info counts as disconnected.
        return !(null == networkInfo || !networkInfo.isConnected());
    }


    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerSexConponent.builder()
                .lTApplicationComponent(applicationComponent)
                .sexModule(new SexModule(this))
                .build().inject(this);
    }


    @Override
    protected String getPageName() {
        return "选择性别";
    }


    @OnClick({R.id.manRel, R.id.womanRel})
    public void onClick(View view) {
        // The icons switch before the request, so they show the new choice even if the server call
        // fails later. The man row sends "1" and the woman row sends "2".
        switch (view.getId()) {
            case R.id.manRel:
                manImg.setVisibility(View.VISIBLE);
                womanImg.setVisibility(View.GONE);
                sexPresenter.chooseSex(SexActivity.this, "1");
                break;
            case R.id.womanRel:
                manImg.setVisibility(View.GONE);
                womanImg.setVisibility(View.VISIBLE);
                sexPresenter.chooseSex(SexActivity.this, "2");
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
    public void inputToast(String s) {
        ToastUtil.showToast(SexActivity.this, s);
    }

    @Override
    public void Success() {
        // Called by the presenter after it has stored the new token and user data. Other screens
        // are notified through RxBus, and the caller gets RESULT_OK before this screen closes.
        RxBusUtils.postModifyUserInfoSuccessEvent();//修改性别成功
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setTagGender() {
        // Splits the stored comma-separated interest tags into an insertion-ordered set, so
        // duplicates collapse, then adds the gender tag and sends the whole set to JPush. An empty
        // stored string splits into one empty tag.
        String[] sArray = new Shared(this).getInterestTag().split(",");
        tagSet = new LinkedHashSet<String>();
        for (String sTagItme : sArray) {
            tagSet.add(sTagItme);
        }
        tagSet.add(LTLogicUtils.setGenderTag(this));
        JPushInterface.setTags(MobSDK.getContext(), new Random(1000).nextInt(), tagSet);
    }
}
