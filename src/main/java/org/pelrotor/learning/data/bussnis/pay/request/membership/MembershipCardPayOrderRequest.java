/*
 * Payment request for buying a membership card. It adds the membership id, activity id and card
 * title to the base request, and sets the product type to "buyMembershipCard" when created empty.
 * Its parcel form is the base fields followed by those three strings, so the constructor reading a
 * parcel and writeToParcel must keep the same order.
 */
package org.pelrotor.learning.data.bussnis.pay.request.membership;

import android.os.Parcel;
import android.os.Parcelable;

import org.pelrotor.learning.data.bussnis.pay.request.PayOrderRequest;

public class MembershipCardPayOrderRequest extends PayOrderRequest {
    private String membershipId;
    private String activityId;
    private String membershipCardTitle;

    public MembershipCardPayOrderRequest() {
        super();
        setProductOrderType("buyMembershipCard");
    }
    /**
     * Calls super(in) first to consume the base fields. The next three strings are then
     * membershipId, activityId and membershipCardTitle, in that order.
     */
    protected MembershipCardPayOrderRequest(Parcel in) {
        super(in);
        membershipId = in.readString();
        activityId = in.readString();
        membershipCardTitle=in.readString();
    }

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getMembershipCardTitle() {
        return membershipCardTitle;
    }

    public void setMembershipCardTitle(String membershipCardTitle) {
        this.membershipCardTitle = membershipCardTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the three extra strings after the base section, in the order the Parcel
        // constructor reads them. Inserting a field requires the same change in both places.
        super.writeToParcel(dest, flags);
        dest.writeString(membershipId);
        dest.writeString(activityId);
        dest.writeString(membershipCardTitle);
    }


    /**
     * Hides the base CREATOR so unparcelling yields a MembershipCardPayOrderRequest with its three
     * extra fields, rather than a base object that ignores them.
     */
    public static final Parcelable.Creator<MembershipCardPayOrderRequest> CREATOR = new Parcelable.Creator<MembershipCardPayOrderRequest>() {
        @Override
        public MembershipCardPayOrderRequest createFromParcel(Parcel in) {
            return new MembershipCardPayOrderRequest(in);
        }

        @Override
        public MembershipCardPayOrderRequest[] newArray(int size) {
            return new MembershipCardPayOrderRequest[size];
        }
    };


    @Override
    public String toString() {
        return "MembershipCardPayOrderRequest{" +
                "membershipId='" + membershipId + '\'' +
                ", activityId='" + activityId + '\'' +
                ", membershipCardTitle='" + membershipCardTitle + '\'' +
                '}';
    }
}
