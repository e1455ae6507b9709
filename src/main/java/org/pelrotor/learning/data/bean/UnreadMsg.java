/*
 * Holds an unread count as an Integer, so an absent value stays null.
 */
package org.pelrotor.learning.data.bean;

public class UnreadMsg {

    Integer unread;

    public Integer getUnread() {
        return unread;
    }

    public void setUnread(Integer unread) {
        this.unread = unread;
    }
}
