/*
 * Builds chat room ids and sends text messages through the Firebase Realtime Database.
 * roomIdForUsers lowercases and sorts two user names so that both users get the same id.
 * sendTextMessageUser uses that id, appends the message under chat_rooms, and then hands the same
 * message to MessagesThreadManager, which overwrites that room's thread summary.
 */
package com.torreno.android.messaging;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class MessageManager {

    private static MessageManager messageManager;

    private MessageManager() {}

    public static MessageManager shared() {
        if(messageManager == null) {
            messageManager = new MessageManager();
        }
        return messageManager;
    }


    /**
     * Compares case-insensitively first and falls back to case-sensitive order only on ties, so
     * two names never compare equal unless they are identical.
     */
    private static Comparator<String> ALPHABETICAL_ORDER = new Comparator<String>() {
        public int compare(String str1, String str2) {
            int res = String.CASE_INSENSITIVE_ORDER.compare(str1, str2);
            if (res == 0) {
                res = str1.compareTo(str2);
            }
            return res;
        }
    };
    /**
     * Argument order does not matter: ("Bob", "alice") lowercases to "bob" and "alice", which sort
     * to "room_id_alice_bob", and ("alice", "Bob") gives the same id.
     */
    public String roomIdForUsers(String u1, String u2) {
        final String lowerU1 = u1.toLowerCase();
        final String lowerU2 = u2.toLowerCase();
        List<String> userPaths = new ArrayList<String>() {{
            add(lowerU1);
            add(lowerU2);
        }};
        Collections.sort(userPaths, ALPHABETICAL_ORDER);
        return "room_id_"+userPaths.get(0)+"_"+userPaths.get(1);
    }

    public void sendTextMessageUser(String name, String toName , String fromName, String message) {
        name = name.toLowerCase();
        // The sender name is the part of the signed-in user's email before "@", lowercased; this
        // needs a current user that has an email.
        String userName = FirebaseAuth.getInstance().getCurrentUser().getEmail().toLowerCase().split("@")[0];
        String roomId = roomIdForUsers(name, userName);
        MessageVO messageVO = new MessageVO();
        messageVO.setFrom(userName);
        messageVO.setTo(name);
        messageVO.setFromName(fromName);
        messageVO.setToName(toName);
        messageVO.setMessage(message);
        messageVO.setType("text");
        messageVO.setDate(new Date().getTime());
        messageVO.setRoomId(roomId);
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
        // push() creates a child with a newly generated key, so each message is stored as its own
        // entry and earlier ones are kept.
        DatabaseReference messageRef = databaseReference.child("chat_rooms").child(roomId).push();
        messageRef.setValue(messageVO);
        MessagesThreadManager.shared().updateMessageThread(roomId, messageVO);
    }
}
