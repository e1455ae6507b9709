/*
 * Wraps a list of MembershipCard objects with a plain getter, setter and toString, and carries no
 * paging data or other state.
 */
package org.pelrotor.learning.data.bean.card.membership;

import java.util.List;

public class MembershipCardListData {

    private List<MembershipCard> list;

    public List<MembershipCard> getList() {
        return list;
    }

    public void setList(List<MembershipCard> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "MembershipCardListData{" +
                "list=" + list +
                '}';
    }
}
