/*
 * Adds a news article id to the parcelable comment type. writeToParcel appends it after the
 * parent's parcel data, and the Parcel constructor reads it back after super(in). CREATOR turns a
 * parcel into a NewsComment.
 */
package org.pelrotor.learning.data.bean.comment.news;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bean.comment.Comment;

/**
 * Comment on a news article. newsId (the article id) follows Comment's data in the parcel.
 */
public class NewsComment extends Comment {

    private String newsId;

    protected NewsComment(Parcel in) {
        super(in);
        newsId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.newsId);
    }

    /**
     * Declared here so that a parcel read through this creator yields a NewsComment with newsId
     * set, not just the parent's fields.
     */
    public static final Parcelable.Creator<NewsComment> CREATOR = new Parcelable.Creator<NewsComment>() {
        @Override
        public NewsComment createFromParcel(Parcel source) {
            return new NewsComment(source);
        }

        @Override
        public NewsComment[] newArray(int size) {
            return new NewsComment[size];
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
        return "NewsComment{" +
                "newsId='" + newsId + '\'' +
                '}';
    }
}
