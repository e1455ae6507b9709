package org.pelrotor.learning.data.bean.collection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the customer's collection list. CollectionTypeAdapter reads the JSON key
 * "resource_type" ("live", "news", "course", "funnyArt") to pick the subclass; any other value
 * gives a plain Collection. Subclasses write their own fields into the parcel after these.
 */
public class Collection implements Parcelable {

    /**
     * For live, news and funny-art entries this is the collected item's own id, which the list
     * opens on tap.
     */
    private String id;
    /**
     * Bound to "resource_type", the key the type adapter switches on.
     */
    @SerializedName("resource_type")
    private String resourceType;

    public Collection() {
    }

    /**
     * Reads id, then resourceType, mirroring writeToParcel. Subclasses call this first.
     */
    protected Collection(Parcel in) {
        id = in.readString();
        resourceType = in.readString();
    }

    public static final Parcelable.Creator<Collection> CREATOR = new Parcelable.Creator<Collection>() {
        @Override
        public Collection createFromParcel(Parcel source) {
            return new Collection(source);
        }

        @Override
        public Collection[] newArray(int size) {
            return new Collection[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.resourceType);
    }

    @Override
    public String toString() {
        return "Collection{" +
                "id='" + id + '\'' +
                ", resourceType='" + resourceType + '\'' +
                '}';
    }
}
