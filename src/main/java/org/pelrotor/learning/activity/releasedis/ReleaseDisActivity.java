/*
 * Screen where the user rates a course with a star bar and writes review text, then submits it.
 * onCreate binds the views, and initInject builds the Dagger component that supplies
 * ReleaseDisPresenter. Tapping commit hands control to the presenter. The presenter reads
 * courseId, score and content back through this view's methods and answers through saveSuccess,
 * inputToast or the progress dialog methods. The score field is kept in step with the star bar by
 * its listener, which also updates the rating label.
 */
package org.pelrotor.learning.activity.releasedis;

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
import org.pelrotor.learning.listener.CharacterNumberLimitTextWatcher;
import org.pelrotor.learning.utils.ToastUtil;
import org.pelrotor.learning.view.StarBar;

public class ReleaseDisActivity extends BaseActivity implements ReleaseDisContract.View, CharacterNumberLimitTextWatcher.CharacterCallback {
    @Inject
    ReleaseDisPresenter releaseDisPresenter;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.commitTv)
    TextView commitTv;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.starBar)
    StarBar starBar;
    @BindView(R.id.pingjiaTv)
    TextView pingjiaTv;
    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.idEt)
    TextView idEt;

    int score=5;//默认 5分
    @Override
    protected String getPageName() {
        return "发布课程评价";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_dis);
        ButterKnife.bind(this);

        hideTopView();
        starBar.setIntegerMark(true);
        starBar.setStarMark(5);
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                // The float mark is truncated to an int, so 3.0 becomes 3 and selects the third
                // label. A value outside 1 to 5 still sets score but leaves the label text
                // unchanged.
                score= (int) mark;
                if(score==1)
                    pingjiaTv.setText("非常差");
                else if(score==2)
                    pingjiaTv.setText("很差");
                else if(score==3)
                    pingjiaTv.setText("一般");
                else if(score==4)
                    pingjiaTv.setText("很好");
                else if(score==5)
                    pingjiaTv.setText("非常好");
            }
        });
        // Shows 140 in idEt before any typing. This activity is passed as the watcher's
        // CharacterCallback, and leaveInputCharacterNumber is that callback's method.
        leaveInputCharacterNumber(140);
        contentEt.requestFocus();
        contentEt.addTextChangedListener(new CharacterNumberLimitTextWatcher(140, contentEt, this));
    }

    @Override
    protected void initInject(LTApplicationComponent mLTApplicationComponent) {
        DaggerReleaseDisConponent.builder()
                .lTApplicationComponent(mLTApplicationComponent)
                .releaseDisModule(new ReleaseDisModule(this))
                .build()
                .inject(this);
    }


    @OnClick({R.id.backImg, R.id.commitTv})
    public void onViewClicked(View view) {
        // Only these two ids are wired to this method by the view binder; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.backImg:
              finish();
                break;
            case R.id.commitTv:
                releaseDisPresenter.checkParam(this);
                break;
        }
    }

    @Override
    public String courseId() {
        // Returns null when the launching intent carries no courseId extra.
        return getIntent().getStringExtra("courseId");
    }

    @Override
    public String score() {
        // Converts the int score to text for the presenter; for example, 4 becomes "4".
        return score+"";
    }

    @Override
    public String content() {
        // Trimmed, so input made only of spaces gives an empty string, which the presenter's
        // checkParam rejects.
        return contentEt.getText().toString().trim();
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
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void saveSuccess() {
        // RESULT_OK tells the caller that a review was saved before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void leaveInputCharacterNumber(int leaveNumber) {
        // The null check covers a call made before the views are bound.
        if (idEt != null) {
            idEt.setText(getString(R.string.format_comment_input_limit, leaveNumber));
        }
    }
}
