package org.pelrotor.learning.data.bean.activity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A price activity attached to a course or a membership card. Only type "1" changes a price: the
 * preferential value is then a discount factor, e.g. "0.8" for 20% off (see
 * LTLogicUtils.getCoursePrice).
 */
public class LTActivity implements Parcelable {

    private String type; // 活动类型，"1" 为折扣
    private Preferential preferential; // 优惠内容

    public LTActivity() {
    }

    /**
     * Reads type first, then the preferential object, the order writeToParcel writes them.
     */
    protected LTActivity(Parcel in) {
        type = in.readString();
        preferential = in.readParcelable(Preferential.class.getClassLoader());
    }

    public static final Parcelable.Creator<LTActivity> CREATOR = new Parcelable.Creator<LTActivity>() {
        @Override
        public LTActivity createFromParcel(Parcel source) {
            return new LTActivity(source);
        }

        @Override
        public LTActivity[] newArray(int size) {
            return new LTActivity[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Preferential getPreferential() {
        return preferential;
    }

    public void setPreferential(Preferential preferential) {
        this.preferential = preferential;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        // A null preferential is written as a null marker and read back as null.
        dest.writeParcelable(preferential, flags);
    }

    @Override
    public String toString() {
        return "LTActivity{" +
                "type='" + type + '\'' +
                ", preferential=" + preferential +
                '}';
    }

    /**
     * 活动优惠。value is kept as text, exactly as the server sends it.
     */
    public static class Preferential implements Parcelable {

        private String value; // 优惠值，折扣活动时为折扣系数

        public Preferential() {
        }

        protected Preferential(Parcel in) {
            value = in.readString();
        }

        public static final Parcelable.Creator<Preferential> CREATOR = new Parcelable.Creator<Preferential>() {
            @Override
            public Preferential createFromParcel(Parcel source) {
                return new Preferential(source);
            }

            @Override
            public Preferential[] newArray(int size) {
                return new Preferential[size];
            }
        };

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(value);
        }

        @Override
        public String toString() {
            return "Preferential{" +
                    "value='" + value + '\'' +
                    '}';
        }
    }
}
