/*
 * Event object passed on EventBus, pairing a type string from BusEventTypeDef with an optional
 * payload of any type. To parcel the generic payload, writeToParcel writes the payload's class
 * ahead of the value. The parcel constructor reads that class back first and uses its class loader
 * to read the value.
 */
package org.pelrotor.learning.data.bussnis.action;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * EventBus 事件中传递的 event<br/>
 */

public class BusEvent<T> implements Parcelable {
    @BusEventTypeDef.EventType
    private String actionType;
    private T data;

    public BusEvent(@BusEventTypeDef.EventType String actionType) {
        super();
        this.actionType = actionType;
    }

    public BusEvent(@BusEventTypeDef.EventType String actionType, T data) {
        this(actionType);
        this.data = data;
    }

    protected BusEvent(Parcel in) {
        actionType = in.readString();
        // The class written first is null when there was no payload; in that case no value follows
        // and data stays null.
        Class<?> clazz = (Class<?>) in.readSerializable();
        if (clazz != null) {
            // The payload is read with its own class's loader, and the cast to T is unchecked.
            data = (T) in.readValue(clazz.getClassLoader());
        }
    }

    public static final Creator<BusEvent> CREATOR = new Creator<BusEvent>() {
        @Override
        public BusEvent createFromParcel(Parcel in) {
            return new BusEvent(in);
        }

        @Override
        public BusEvent[] newArray(int size) {
            return new BusEvent[size];
        }
    };

    ////////////// ======================
    ////////////// GETTER && SETTER
    ////////////// ======================

    @BusEventTypeDef.EventType
    public String getActionType() {
        return actionType;
    }

    public T getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actionType);
        // The runtime class, or null, tells the reader whether a value follows. writeValue only
        // handles the types Parcel knows how to write.
        dest.writeSerializable(data != null ? data.getClass() : null);
        if (data != null) {
            dest.writeValue(data);
        }
    }
}
