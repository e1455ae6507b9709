/*
 * Publishes a comment on one of four kinds of target, chosen by the request's concrete class.
 * publishComment returns early if the network check fails or the text is empty. Otherwise it opens
 * a progress dialog and calls the matching endpoint. Every endpoint's callback extends
 * PublishCommentCallback. That class fills in the returned comment with the target ids, local
 * timestamps, the current user's nickname and avatar, and the reply details, then hands it to the
 * view.
 */
package org.pelrotor.learning.activity.comment.publish;

import android.app.Activity;
import android.text.TextUtils;

import javax.inject.Inject;

import org.pelrotor.learning.R;
import org.pelrotor.learning.data.Shared;
import org.pelrotor.learning.data.api.ApiService;
import org.pelrotor.learning.data.api.ResponseProtocol;
import org.pelrotor.learning.data.bean.comment.Comment;
import org.pelrotor.learning.data.bean.comment.course.CourseSectionComment;
import org.pelrotor.learning.data.bean.comment.funnyArt.FunnyArtComment;
import org.pelrotor.learning.data.bean.comment.live.LiveComment;
import org.pelrotor.learning.data.bean.comment.news.NewsComment;
import org.pelrotor.learning.data.bussnis.comment.PublicCommentRequest;
import org.pelrotor.learning.data.bussnis.comment.course.CourseSectionPublicCommentRequest;
import org.pelrotor.learning.data.bussnis.comment.funnyArt.FunnyArtPublicCommentRequest;
import org.pelrotor.learning.data.bussnis.comment.live.LivePublicCommentRequest;
import org.pelrotor.learning.data.bussnis.comment.news.NewsPublicCommentRequest;
import org.pelrotor.learning.mvp.LTBasePresenter;

import retrofit2.Response;

public class PublishCommentPresenter extends LTBasePresenter<PublishCommentContract.View>
        implements PublishCommentContract.Presenter {

    @Inject
    public PublishCommentPresenter(PublishCommentContract.View view, ApiService mApiService) {
        super(view, mApiService);
    }

    @Override
    public void publishComment(Activity activity, PublicCommentRequest request,
                               String customerId, String content) {
        // The network check runs first, so an empty comment typed while offline is never
        // validated.
        if (!isNetworkAvailable(activity)) {
            return;
        }

        if (!isValidComment(activity, content)) {
            return;
        }

        // The dialog opens only after both checks pass, so neither early return has a dialog to
        // deal with.
        openProgressDialog(activity, R.string.publish_comment_progress);

        // A request of none of these four classes matches no branch and sends nothing.
        if (request instanceof CourseSectionPublicCommentRequest) {
            publishCourseSectionComment(activity, (CourseSectionPublicCommentRequest) request, customerId, content);
        } else if (request instanceof FunnyArtPublicCommentRequest) {
            publishFunnyArtComment(activity, (FunnyArtPublicCommentRequest) request, customerId, content);
        } else if (request instanceof LivePublicCommentRequest) {
            publishLiveComment(activity, (LivePublicCommentRequest) request, customerId, content);
        } else if (request instanceof NewsPublicCommentRequest) {
            publishNewsComment(activity, (NewsPublicCommentRequest) request, customerId, content);
        }
    }

    private void publishCourseSectionComment(Activity activity,
                                             final CourseSectionPublicCommentRequest request,
                                             String customerId,
                                             String content) {
        // Course comments need both a course id and a section id, and setCommentByRequest copies
        // both back onto the returned comment.
        mApiService.publishCourseSectionComment(request.getCourseId(),
                request.getSectionId(), request.getCommentId(), customerId, content)
                .enqueue(new PublishCommentCallback<CourseSectionPublicCommentRequest, CourseSectionComment>(activity, request) {
                    @Override
                    protected void setCommentByRequest(CourseSectionComment comment) {
                        comment.setCourseId(request.getCourseId());
                        comment.setSectionId(request.getSectionId());
                    }
                });
    }

    private void publishFunnyArtComment(Activity activity,
                                        final FunnyArtPublicCommentRequest request,
                                        String customerId,
                                        String content) {
        mApiService.publishFunnyArtComment(request.getFunnyArtId(), request.getCommentId(), customerId, content)
                .enqueue(new PublishCommentCallback<FunnyArtPublicCommentRequest, FunnyArtComment>(activity, request) {
                    @Override
                    protected void setCommentByRequest(FunnyArtComment comment) {
                        comment.setFunnyArtId(request.getFunnyArtId());
                    }
                });
    }

    private void publishLiveComment(Activity activity,
                                    final LivePublicCommentRequest request,
                                    String customerId,
                                    String content) {
        mApiService.postLiveComment(request.getLiveId(), request.getCommentId(), customerId, content)
                .enqueue(new PublishCommentCallback<LivePublicCommentRequest, LiveComment>(activity, request) {
                    @Override
                    protected void setCommentByRequest(LiveComment comment) {
                        comment.setLiveId(request.getLiveId());
                    }
                });
    }

    private void publishNewsComment(Activity activity,
                                    final NewsPublicCommentRequest request,
                                    String customerId,
                                    String content) {
        mApiService.postNewsComment(request.getNewsId(), request.getCommentId(), customerId, content)
                .enqueue(new PublishCommentCallback<NewsPublicCommentRequest, NewsComment>(activity, request) {
                    @Override
                    protected void setCommentByRequest(NewsComment comment) {
                        comment.setNewsId(request.getNewsId());
                    }
                });
    }

    /**
     * Only null or empty text fails here, and there is no upper length check. Because the activity
     * trims the text before calling, input of only spaces fails as well.
     */
    protected boolean isValidComment(Activity activity, String content) {
        if (TextUtils.isEmpty(content)) {
            inputToast(activity, R.string.err_comment_is_empty);
            return false;
        }
        return true;
    }

    /**
     * A non-static inner class, so it can reach mView and the presenter's getCustomerId. P keeps
     * the concrete request type so each subclass can read its own target id without casting.
     */
    private abstract class PublishCommentCallback<P extends PublicCommentRequest, C extends Comment> extends LTBasePresenter<PublishCommentContract.View>.LTCallback<C> {

        private P request;

        public PublishCommentCallback(Activity context, P request) {
            super(context);
            this.request = request;
        }

        @Override
        protected void onResponseSuccess(Response<ResponseProtocol<C>> response) {
            // The fields below are written onto the object the server returned, so these local
            // values replace whatever it held for them.
            C comment = response.body().data;
            setCommentByRequest(comment);

            Shared shared = new Shared(context);
            // Both times are set to the current epoch milliseconds as text, such as a 13-digit
            // count. The two calls can differ by a millisecond.
            comment.setCreateTime(String.valueOf(System.currentTimeMillis()));
            comment.setUpdateTime(String.valueOf(System.currentTimeMillis()));

            comment.setFromNickname(shared.getNickname());
            comment.setHeaderUrl(shared.getheaderUrl());

            // Reply fields are set only when a reply target exists and is not the current user.
            // For example, replyTo "42" with current id "7" sets toId to "42". An empty replyTo,
            // or replyTo "7", leaves toId and toNickname unset.
            String toId = request.getReplyTo();
            if (!TextUtils.isEmpty(toId) && !toId.equals(PublishCommentPresenter.this.getCustomerId(context))) {
                comment.setToId(toId);

                comment.setToNickname(request.getReplyNickName());
            }
            mView.publishCommentSuccess(comment);
        }

        /**
         * Each subclass copies its target ids from the request onto the comment. This runs before
         * the shared author and time fields are filled.
         */
        protected abstract void setCommentByRequest(C comment);
    }
}
