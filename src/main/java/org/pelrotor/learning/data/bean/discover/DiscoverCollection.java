/*
 * Groups three lists, of FunnyArt, NewsDetails and LiveDetails items, which Gson fills from the
 * JSON keys funny, news and live. The group is made Parcelable by writing each list as a typed
 * list and reading it back with the element type's CREATOR.
 */
package org.pelrotor.learning.data.bean.discover;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.pelrotor.learning.data.bean.funnyArt.FunnyArt;
import org.pelrotor.learning.data.bean.live.LiveDetails;
import org.pelrotor.learning.data.bean.news.NewsDetails;

public class DiscoverCollection implements Parcelable {
    /**
     * "list":{
     * "funny":[{}],
     * "news":[{}],
     * "live":[{}]
     * }
     */

    public static final Creator<DiscoverCollection> CREATOR = new Creator<DiscoverCollection>() {
        @Override
        public DiscoverCollection createFromParcel(Parcel in) {
            return new DiscoverCollection(in);
        }

        @Override
        public DiscoverCollection[] newArray(int size) {
            return new DiscoverCollection[size];
        }
    };
    /**
     * The SerializedName values bind the JSON keys to these fields. Renaming a field does not
     * change the JSON it reads, but changing a key string does.
     */
    @SerializedName("funny")
    private List<FunnyArt> funnyArtList;
    @SerializedName("news")
    private List<NewsDetails> newsDetailsList;
    @SerializedName("live")
    private List<LiveDetails> liveDetailsList;

    protected DiscoverCollection(Parcel in) {
        // The three lists are read in the same order writeToParcel writes them.
        // createTypedArrayList needs each element type's CREATOR and returns null when a null list
        // was written.
        funnyArtList = in.createTypedArrayList(FunnyArt.CREATOR);
        newsDetailsList = in.createTypedArrayList(NewsDetails.CREATOR);
        liveDetailsList = in.createTypedArrayList(LiveDetails.CREATOR);
    }

    public List<FunnyArt> getFunnyArtList() {
        return funnyArtList;
    }

    public void setFunnyArtList(List<FunnyArt> funnyArtList) {
        this.funnyArtList = funnyArtList;
    }

    public List<NewsDetails> getNewsDetailsList() {
        return newsDetailsList;
    }

    public void setNewsDetailsList(List<NewsDetails> newsDetailsList) {
        this.newsDetailsList = newsDetailsList;
    }

    public List<LiveDetails> getLiveDetailsList() {
        return liveDetailsList;
    }

    public void setLiveDetailsList(List<LiveDetails> liveDetailsList) {
        this.liveDetailsList = liveDetailsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.funnyArtList);
        dest.writeTypedList(this.newsDetailsList);
        dest.writeTypedList(this.liveDetailsList);
    }
}
