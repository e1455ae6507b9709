/*
 * Carries a membership card order as an Order subclass that adds a list of activities, an activity
 * id and a card id, filled from JSON by Gson or rebuilt from a Parcel. The parcel constructor
 * reads the parent's fields first through super(in) and then its own three fields. writeToParcel
 * writes them in the same order after the parent's, so the two methods must change together.
 */
package org.pelrotor.learning.data.bean.pay.membership;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.pelrotor.learning.data.bean.activity.LTActivity;
import org.pelrotor.learning.data.bean.pay.Order;

/**
 * 会员卡订单<br/>
 * 注：该类继承自 Order
 * @see Order
 */

public class MembershipCardOrder extends Order {

    /**
     * Gson fills this list from the JSON key "activities" rather than from the field name.
     */
    @SerializedName(value = "activities")
    private List<LTActivity> activityList;
    private String activityId;
    private String membershipCardId;

    protected MembershipCardOrder(Parcel in) {
        super(in);
        // createTypedArrayList pairs with writeTypedList below; a list written as null comes back
        // as null.
        activityList = in.createTypedArrayList(LTActivity.CREATOR);
        activityId = in.readString();
        membershipCardId = in.readString();
    }
    
    /**
     * Android finds this static field by name to rebuild instances, and it returns this subclass
     * so the three extra fields are read too.
     */
    public static final Parcelable.Creator<MembershipCardOrder> CREATOR = new Parcelable.Creator<MembershipCardOrder>() {
        @Override
        public MembershipCardOrder createFromParcel(Parcel in) {
            return new MembershipCardOrder(in);
        }

        @Override
        public MembershipCardOrder[] newArray(int size) {
            return new MembershipCardOrder[size];
        }
    };

    ////////////// ======================
    ////////////// GETTER && SETTER
    ////////////// ======================
    
    public List<LTActivity> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<LTActivity> activityList) {
        this.activityList = activityList;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getMembershipCardId() {
        return membershipCardId;
    }

    public void setMembershipCardId(String membershipCardId) {
        this.membershipCardId = membershipCardId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first, matching the super(in) call that starts the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(activityList);
        dest.writeString(activityId);
        dest.writeString(membershipCardId);
    }
}
