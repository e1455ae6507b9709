/*
 * Base screen for writing a comment or a reply of up to 140 characters. initData reads the user id
 * and the reply extras from the intent, then picks the title and hint. initEvent attaches a
 * watcher that enforces the limit and reports the characters left. Commit trims the text and hands
 * it to the subclass's publishComment. On success, publishCommentSuccess returns the model as
 * "commentModel" with RESULT_OK and closes; CommentListActivity reads this to insert the new
 * comment.
 */
package org.pelrotor.learning.activity.comment.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.pelrotor.learning.R;
import org.pelrotor.learning.base.LTBaseActivity;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.listener.CharacterNumberLimitTextWatcher;
import org.pelrotor.learning.utils.logic.LTLogicUtils;

public abstract class PublishCommentActivity<D extends Parcelable, P extends PublishCommentContract.Presenter> extends LTBaseActivity<P> implements PublishCommentContract.View<D, P>, CharacterNumberLimitTextWatcher.CharacterCallback {

    /**
     * Used both for the counter shown at start and by the text watcher, so the two share one
     * limit.
     */
    private static final int MAX_COUNT = 140;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.commitTv)
    TextView commitTv;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.infoEd)
    EditText infoEd;

    protected Shared shared;
    @BindView(R.id.tv_input_limit)
    TextView tvInputLimit;
    protected String customerId;
    protected String replyTo;
    protected String commentId;
    protected String replyNickName;
    /**
     * 1 selects reply mode; any other value, including the default 0 when the extra is missing,
     * selects plain comment mode.
     */
    private int publishCommentType;

    protected abstract void publishComment(String text);

    @Override
    public int getLayoutRes() {
        return R.layout.activity_publish_comment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        hideTopView();
        shared = new Shared(this);
        customerId = shared.getId();
        if (getIntent() != null) {
            publishCommentType = getIntent().getIntExtra("publishCommentType", 0);
            replyTo = getIntent().getStringExtra("replyTo");
            commentId = getIntent().getStringExtra("commentId");
            replyNickName = getIntent().getStringExtra("replyNickName");
        }
        // For example, type 1 fills the reply format with the nickname returned by LTLogicUtils
        // for replyNickName; any other type shows the subclass title from getCommonTitle.
        titleTv.setText(publishCommentType == 1 ? getString(R.string.format_publish_reply_comment,LTLogicUtils.getUserNickname(replyNickName)) : getString(getCommonTitle()));
        infoEd.setHint(publishCommentType == 1 ? R.string.text_input_reply_content : R.string.text_publish_your_comment);

        // 初始化剩余字数界面
        leaveInputCharacterNumber(MAX_COUNT);
        // 初始化获得焦点
        infoEd.requestFocus();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        infoEd.addTextChangedListener(new CharacterNumberLimitTextWatcher(MAX_COUNT, infoEd, this));
    }

    @OnClick({R.id.back_img, R.id.commitTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.commitTv:
                // Trimmed, so input of only spaces arrives as an empty string, which the
                // presenter's isValidComment can reject.
                publishComment(infoEd.getText().toString().trim());
                break;
        }
    }

    @Override
    public void publishCommentSuccess(D model) {
        Intent intent = new Intent();
        intent.putExtra("commentModel", model);
        // RESULT_OK and the "commentModel" key are exactly what the list screen checks before
        // inserting.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @StringRes
    protected abstract int getCommonTitle();

    @Override
    public void leaveInputCharacterNumber(int leave) {
        // The null check makes this call do nothing if it runs while the counter view is not
        // bound.
        if (tvInputLimit != null) {
            tvInputLimit.setText(getString(R.string.format_comment_input_limit, leave));
        }
    }
}
