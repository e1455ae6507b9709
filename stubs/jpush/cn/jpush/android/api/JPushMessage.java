// Stand-in for JPush (cn.jiguang.sdk:jpush), which is not served here: the result of an alias or
// tag operation, as handed to JPushMessageReceiver.
package cn.jpush.android.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushMessage implements Parcelable {

    private final String alias;
    private final Set<String> tags;
    private final int errorCode;
    private final int sequence;

    JPushMessage(String alias, Set<String> tags, int errorCode, int sequence) {
        this.alias = alias;
        this.tags = tags;
        this.errorCode = errorCode;
        this.sequence = sequence;
    }

    /** The alias after an alias operation (null after deleting it). */
    public String getAlias() {
        return alias;
    }

    /** The tags after a tag operation. */
    public Set<String> getTags() {
        return tags;
    }

    /** 0: the operation succeeded. */
    public int getErrorCode() {
        return errorCode;
    }

    /** The sequence number the operation was started with. */
    public int getSequence() {
        return sequence;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(alias);
        dest.writeInt(tags == null ? -1 : tags.size());
        if (tags != null) {
            dest.writeStringList(new ArrayList<>(tags));
        }
        dest.writeInt(errorCode);
        dest.writeInt(sequence);
    }

    public static final Creator<JPushMessage> CREATOR = new Creator<JPushMessage>() {
        @Override
        public JPushMessage createFromParcel(Parcel source) {
            String alias = source.readString();
            Set<String> tags = null;
            if (source.readInt() >= 0) {
                ArrayList<String> list = new ArrayList<>();
                source.readStringList(list);
                tags = new LinkedHashSet<>(list);
            }
            int errorCode = source.readInt();
            int sequence = source.readInt();
            return new JPushMessage(alias, tags, errorCode, sequence);
        }

        @Override
        public JPushMessage[] newArray(int size) {
            return new JPushMessage[size];
        }
    };
}
