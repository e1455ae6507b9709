package org.pelrotor.learning.data.bussnis.comment.news;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bussnis.comment.CommentConstant;
import org.pelrotor.learning.data.bussnis.comment.CommentListRequest;

/**
 * 资讯评论列表请求信息<br/>
 * The list is loaded from newsComments, where newsId goes out as articleId.
 */
public class NewsCommentListRequest extends CommentListRequest {

    private String newsId;

    public NewsCommentListRequest() {
        // The comment type is fixed at construction, so the caller never sets it.
        setCommentType(CommentConstant.COMMENT_TYPE_NEWS);
    }

    protected NewsCommentListRequest(Parcel in) {
        // Superclass fields first, then newsId, as writeToParcel writes them.
        super(in);
        newsId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.newsId);
    }

    public static final Parcelable.Creator<NewsCommentListRequest> CREATOR = new Parcelable.Creator<NewsCommentListRequest>() {
        @Override
        public NewsCommentListRequest createFromParcel(Parcel source) {
            return new NewsCommentListRequest(source);
        }

        @Override
        public NewsCommentListRequest[] newArray(int size) {
            return new NewsCommentListRequest[size];
        }
    };

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    @Override
    public String toString() {
        return "NewsCommentListRequest{" +
                "newsId='" + newsId + '\'' +
                '}';
    }
}
