/*
 * Base presenter for publishing comments, offering a content check that subclasses can run before
 * sending.
 */
package org.pelrotor.learning.activity.comment.base;

import android.app.Activity;
import android.text.TextUtils;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.mvp.LTBasePresenter;

public abstract class PublishCommentPresenter<V extends PublishCommentContract.View> extends LTBasePresenter<V> implements PublishCommentContract.Presenter {
    public PublishCommentPresenter(V mView, ApiService mApiService) {
        super(mView, mApiService);
    }



    /**
     * TextUtils.isEmpty treats both null and "" as empty; either shows the empty-comment toast and
     * returns false. For example, an all-space input trimmed by the activity arrives here as "".
     */
    protected boolean isValidComment(Activity context, String content) {
        if (TextUtils.isEmpty(content)) {
            inputToast(context, R.string.err_comment_is_empty);
            return false;
        }

        return true;
    }

}
