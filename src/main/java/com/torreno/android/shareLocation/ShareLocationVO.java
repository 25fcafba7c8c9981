package com.torreno.android.shareLocation;

import com.torreno.android.messaging.MessageManager;

import java.io.Serializable;

/**
 * A live location shared from one user to another; location is "lat,lng" and the dates are epoch
 * milliseconds. Sorted by last update, newest first.
 */
public class ShareLocationVO implements Comparable<ShareLocationVO>, Serializable {
    private String from;
    private String to;
    private String fromName;
    private String toName;
    private String location;
    private long createdDate;
    private long modifiedDate;
    private String roomId;

    /**
     * The room of the two users, by MessageManager's rule.
     */
    public String roomId() {
        // Worked out from "from" and "to". It can differ from the stored roomId returned by
        // getRoomId.
        return MessageManager.shared().roomIdForUsers(from, to);
    }

    @Override
    public int compareTo(ShareLocationVO other) {
        // Arguments are reversed so the later modifiedDate comes first; 5000 sorts before 3000.
        return Long.compare(other.modifiedDate, modifiedDate);
    }

    public String getFromName() {
        return fromName;
    }

    public String getToName() {
        return toName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        // Expects the "lat,lng" form, for example "10.5,20.25".
        this.location = location;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(long modifiedDate) {
        // Changing this changes the share's place in any sorted list, so that list has to be
        // sorted again.
        this.modifiedDate = modifiedDate;
    }

    public String getRoomId() {
        return roomId;
    }
}
