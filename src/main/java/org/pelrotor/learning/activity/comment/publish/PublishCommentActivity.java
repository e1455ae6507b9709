/*
 * Screen where the user writes a comment or a reply and submits it. initData reads the current
 * user's id from Shared and a PublicCommentRequest from the launching intent, then sets the title
 * and chooses the input hint from the request. initEvent attaches a 140-character watcher to the
 * input. initInject wires the presenter through the component, and a tap on the commit text hands
 * the trimmed input to the presenter. On success the returned Comment goes into the result intent
 * under "commentModel" with RESULT_OK, and the screen closes.
 */
package org.pelrotor.learning.activity.comment.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import org.pelrotor.learning.LTApplicationComponent;
import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.bean.comment.Comment;
import org.pelrotor.learning.data.bussnis.comment.PublicCommentRequest;
import org.pelrotor.learning.listener.CharacterNumberLimitTextWatcher;

/**
 * 发布评论
 *
 */
public class PublishCommentActivity extends LTBaseActivity<PublishCommentContract.Presenter>
        implements PublishCommentContract.View, CharacterNumberLimitTextWatcher.CharacterCallback {

    private Shared shared;

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.commitTv)
    TextView commitTv;
    @BindView(R.id.infoEd)
    EditText infoEd;
    @BindView(R.id.tv_input_limit)
    TextView tvInputLimit;

    /**
     * Read from Shared in initData and passed unchanged to every publish call as the author id.
     */
    private String customerId;
    /**
     * Read from the "publicCommentRequest" intent extra. Its concrete subclass decides which
     * endpoint the presenter calls.
     */
    private PublicCommentRequest request;
    @Inject
    PublishCommentPresenter mPresenter;
    private static final int MAX_COUNT = 140;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_publish_comment;
    }

    @Override
    protected void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        hideTopView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        shared = new Shared(this);
        customerId = shared.getId();
        if (getIntent() != null) {
            request = getIntent().getParcelableExtra("publicCommentRequest");
        }
        titleTv.setText(request.getTitle());
        // A publish type of 1 gets the reply-content hint; any other value gets the plain comment
        // hint.
        infoEd.setHint(request.getPublishCommentType() == 1 ?
                R.string.text_input_reply_content : R.string.text_publish_your_comment);
        //设置最大可输入字符数提示文字
        leaveInputCharacterNumber(MAX_COUNT);

        // 手动获取焦点
        infoEd.requestFocus();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The watcher receives MAX_COUNT, the input field and this activity as its
        // CharacterCallback, whose leaveInputCharacterNumber updates the remaining-count label.
        CharacterNumberLimitTextWatcher watcher = new CharacterNumberLimitTextWatcher(MAX_COUNT,
                infoEd,
                this);
        infoEd.addTextChangedListener(watcher);
    }

    @Override
    protected void initInject(LTApplicationComponent applicationComponent) {
        DaggerPublishCommentComponent.builder()
                .lTApplicationComponent(applicationComponent)
                .publishCommentModule(new PublishCommentModule(this)).build().inject(this);
    }

    @OnClick({R.id.back_img, R.id.commitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.commitTv:
                // Trimming turns input of only spaces into an empty string, which the presenter's
                // validation then rejects.
                mPresenter.publishComment(this,
                        request, customerId, infoEd.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    public void leaveInputCharacterNumber(int charNum) {
        // The null check skips the update while the label field is unset.
        if (tvInputLimit != null) {
            tvInputLimit.setText(getString(R.string.format_comment_input_limit, charNum));
        }
    }

    @Override
    public void publishCommentSuccess(Comment comment) {
        Intent intent = new Intent();
        intent.putExtra("commentModel", comment);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected String getPageName() {
        // Uses the page-statistics title from the request and falls back to the base class page
        // name when that title is null or empty.
        String pageName = request.getuMengPageStatisticsTitle();
        if (TextUtils.isEmpty(pageName)) {
            pageName = super.getPageName();
        }
        return pageName;
    }
}
