package com.torreno.android.messaging;

import java.io.Serializable;

/**
 * A chat message, also kept as the last message of its thread; "from" and "to" are the users'
 * phone numbers. Sorted newest first.
 */
public class MessageVO implements Serializable, Comparable<MessageVO> {
    /**
     * The "from" and "to" fields are also the inputs to roomId().
     */
    private String from;
    private String to;
    private String fromName;
    private String toName;
    private String message;
    private String type;
    private long date;
    /**
     * The stored room id, returned by getRoomId. It is separate from roomId(), which works it out
     * from "from" and "to", and the two can differ.
     */
    private String roomId;

    /**
     * The room of the two users, by MessageManager's rule, whoever sent the message.
     */
    public String roomId() {
        return MessageManager.shared().roomIdForUsers(from, to);
    }

    @Override
    public int compareTo(MessageVO other) {
        // The arguments are reversed so larger dates come first; a message dated 200 sorts before
        // one dated 100.
        return Long.compare(other.date, date);
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
