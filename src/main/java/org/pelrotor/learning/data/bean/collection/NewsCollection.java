/*
 * Holds a collected news entry on top of the Collection base type, adding author, title and
 * status, and can cross Android component boundaries as a Parcel. The Parcel constructor and
 * writeToParcel handle the parent's data first and then the three strings in one fixed order.
 * CREATOR rebuilds instances from that stream.
 */
package org.pelrotor.learning.data.bean.collection;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.Constant;

public class NewsCollection extends Collection {

    private String author;
    private String title;
    /**
     * The Constant.NewsStatus annotation is repeated on the field, the getter and the setter, so
     * any new accessor for status should carry it as well.
     */
    private
    @Constant.NewsStatus
    String status;

    /**
     * Reads author, title and status after super(in), the same order in which writeToParcel writes
     * them.
     */
    protected NewsCollection(Parcel in) {
        super(in);
        author = in.readString();
        title = in.readString();
        status = in.readString();
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public
    @Constant.NewsStatus
    String getStatus() {
        return status;
    }

    public void setStatus(@Constant.NewsStatus String status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.author);
        dest.writeString(this.title);
        dest.writeString(this.status);
    }

    public static final Parcelable.Creator<NewsCollection> CREATOR = new Parcelable.Creator<NewsCollection>() {
        @Override
        public NewsCollection createFromParcel(Parcel source) {
            return new NewsCollection(source);
        }

        @Override
        public NewsCollection[] newArray(int size) {
            return new NewsCollection[size];
        }
    };

    @Override
    public String toString() {
        return "NewsCollection{" +
                "author='" + author + '\'' +
                ", title='" + title + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
