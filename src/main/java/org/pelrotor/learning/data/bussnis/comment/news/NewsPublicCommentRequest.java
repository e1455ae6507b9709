package org.pelrotor.learning.data.bussnis.comment.news;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bussnis.comment.CommentConstant;
import org.pelrotor.learning.data.bussnis.comment.PublicCommentRequest;

/**
 * 资讯发表评论请求<br/>
 * Published through newsComment, where newsId goes out as articleId.
 */
public class NewsPublicCommentRequest extends PublicCommentRequest {

    private String newsId;

    public NewsPublicCommentRequest() {
        // The comment type is fixed at construction, so the caller never sets it.
        setCommentType(CommentConstant.COMMENT_TYPE_NEWS);
    }

    protected NewsPublicCommentRequest(Parcel in) {
        // Superclass fields first, then newsId, as writeToParcel writes them.
        super(in);
        newsId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.newsId);
    }

    public static final Parcelable.Creator<NewsPublicCommentRequest> CREATOR = new Parcelable.Creator<NewsPublicCommentRequest>() {
        @Override
        public NewsPublicCommentRequest createFromParcel(Parcel source) {
            return new NewsPublicCommentRequest(source);
        }

        @Override
        public NewsPublicCommentRequest[] newArray(int size) {
            return new NewsPublicCommentRequest[size];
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
        return "NewsPublicCommentRequest{" +
                "newsId='" + newsId + '\'' +
                '}';
    }
}
