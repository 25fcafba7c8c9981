/*
 * Keeps an in-memory list of the user's message threads and the messages of the open chat room,
 * both fed by Firebase Realtime Database listeners, and posts local notifications.
 * setMessageThreadListener loads the threads where the user is the sender, then those where the
 * user is the receiver. It sorts them, tells the thread listener, and then attaches live listeners
 * for both directions. setupChatListener replaces the single chat listener with one on the last 50
 * messages of a room and records that room in currentRoom, so that showNotification skips it.
 * showNotification builds everything from the context given to setActivityContext.
 */
package com.torreno.android.messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.torreno.android.R;
import com.torreno.android.utilities.LocalNotificationReceiver;
import com.torreno.android.utilities.SharedPreferencesManager;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessagesThreadManager {

    public interface MessageListener {
        void setUpMessageThreads();
        void newMessageReceivedFor(String identifier, MessageVO message);
    }

    private Context activityContext;
    private static MessagesThreadManager messagesThreadManager;
    /**
     * Holds one entry per room, the latest message stored under message_threads; the live
     * listeners identify entries by roomId().
     */
    private List<MessageVO> messageThreads;
    private MessageListener threadListener;
    /**
     * Messages of the currently open room, in arrival order; setupChatListener replaces it with a
     * new empty list.
     */
    private List<MessageVO> messagesChats;
    /**
     * eventListener and chatViewRef are both kept so that removeChatListener can detach the exact
     * listener from the exact reference.
     */
    private ChildEventListener eventListener;
    private DatabaseReference chatViewRef;
    /**
     * Room id of the open chat, or "" when none is open; it starts as "" so the equals check in
     * showNotification never runs on null.
     */
    private String currentRoom;
    /**
     * Becomes true only in setMessageReceivedListener, after both one-time loads have returned.
     */
    private boolean initialized;

    public void setActivityContext(Context activityContext) { this.activityContext = activityContext; }
    private MessagesThreadManager() {
        messageThreads = new ArrayList<>();
        messagesChats = new ArrayList<>();
        currentRoom = "";
    }

    public static MessagesThreadManager shared() {
        if(messagesThreadManager == null) {
            messagesThreadManager = new MessagesThreadManager();
        }
        return messagesThreadManager;
    }

    public boolean isInitialized() { return this.initialized; }

    public void setThreadListener(MessageListener listener) { this.threadListener = listener; }

    public List<MessageVO> getMessageThreads() { return this.messageThreads; }

    public List<MessageVO> getMessagesChats() { return this.messagesChats; }

    /**
     * setValue overwrites message_threads/<identifier>, so each room keeps only its latest
     * message; this write is what triggers the live onChildAdded or onChildChanged callbacks.
     */
    public void updateMessageThread(String identifier, MessageVO messageVO) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
        DatabaseReference threadRef = databaseReference.child("message_threads").child(identifier);
        threadRef.setValue(messageVO);
    }

    /**
     * The list is cleared and reloaded only while initialized is false; once the live listeners
     * are attached, further calls do nothing.
     */
    public void setMessageThreadListener(String name) {
        if(!isInitialized()) {
            messageThreads = new ArrayList<>();
            getSendThreads(name);
        }
    }

    private void getSendThreads(final String name) {
        DatabaseReference messageThreadDbRef = FirebaseDatabase.getInstance().getReference();
        messageThreadDbRef = messageThreadDbRef.child("message_threads");
        // One-time query for threads whose "from" equals name; the chain goes on to the received
        // threads whether or not any match, but onCancelled does nothing, so a cancelled read
        // stops the chain and initialized stays false.
        messageThreadDbRef.orderByChild("from").equalTo(name).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()) {
                    for (DataSnapshot snap : snapshot.getChildren()) {
                        MessageVO messageVO = snap.getValue(MessageVO.class);
                        messageThreads.add(messageVO);
                    }
                    getReceivedThreads(name);
                } else {
                    getReceivedThreads(name);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });
    }

    private void getReceivedThreads(final String name) {
        DatabaseReference messageThreadDbRef = FirebaseDatabase.getInstance().getReference();
        messageThreadDbRef = messageThreadDbRef.child("message_threads");
        messageThreadDbRef.orderByChild("to").equalTo(name).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if(snapshot.exists()) {
                    for (DataSnapshot snap : snapshot.getChildren()) {
                        MessageVO messageVO = snap.getValue(MessageVO.class);
                        messageThreads.add(messageVO);
                    }
                    // Sorting uses MessageVO's own compareTo; it runs after both directions are
                    // merged, so sent and received threads are interleaved.
                    Collections.sort(messageThreads);
                    if(threadListener != null) {
                        // The thread listener sees the complete initial list before any live
                        // listener is attached.
                        threadListener.setUpMessageThreads();
                    }
                    setMessageReceivedListener(name);
                } else {
                    Collections.sort(messageThreads);
                    if(threadListener != null) {
                        threadListener.setUpMessageThreads();
                    }
                    setMessageReceivedListener(name);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });
    }

    private void setMessageReceivedListener(String name) {
        // Set before attaching, so that a later setMessageThreadListener call returns early
        // instead of adding a second pair of live listeners.
        initialized = true;
        DatabaseReference messageThreadDbRef = FirebaseDatabase.getInstance().getReference();
        messageThreadDbRef = messageThreadDbRef.child("message_threads");
        // When attached, Firebase first fires onChildAdded for every existing match; those rooms
        // are already in messageThreads from the initial load, so the found check skips them and
        // only rooms created afterwards are added.
        messageThreadDbRef.orderByChild("from").equalTo(name).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if(snapshot.exists()) {
                    MessageVO messageVO = snapshot.getValue(MessageVO.class);
                    boolean found = false;
                    for (int i = 0; i < messageThreads.size(); i++) {
                        String identifier = messageThreads.get(i).roomId();
                        if(identifier.equals(messageVO.roomId())) {
                            found = true;
                            break;
                        }
                    }
                    // New rooms are appended at the end without re-sorting; the listener callback
                    // and the notification both need a non-null threadListener.
                    if(!found) {
                        messageThreads.add(messageVO);
                        if(threadListener != null) {
                            threadListener.newMessageReceivedFor(messageVO.roomId(), messageVO);
                            showNotification(messageVO, name);
                        }
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if(snapshot.exists()) {
                    MessageVO messageVO = snapshot.getValue(MessageVO.class);
                    for (int i = 0; i < messageThreads.size(); i++) {
                        String identifier = messageThreads.get(i).roomId();
                        if(identifier.equals(messageVO.roomId())) {
                            // Replaces the summary in place so the room keeps its position in the
                            // list; a change for a room that is not in the list is ignored.
                            messageThreads.set(i, messageVO);
                            if(threadListener != null) {
                                threadListener.newMessageReceivedFor(messageVO.roomId(), messageVO);
                                showNotification(messageVO, name);
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {}

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {}

            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });
        // Same handling as above for threads where the user is the receiver.
        messageThreadDbRef.orderByChild("to").equalTo(name).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if(snapshot.exists()) {
                    MessageVO messageVO = snapshot.getValue(MessageVO.class);
                    boolean found = false;
                    for (int i = 0; i < messageThreads.size(); i++) {
                        String identifier = messageThreads.get(i).roomId();
                        if(identifier.equals(messageVO.roomId())) {
                            found = true;
                            break;
                        }
                    }
                    if(!found) {
                        messageThreads.add(messageVO);
                        if(threadListener != null) {
                            threadListener.newMessageReceivedFor(messageVO.roomId(), messageVO);
                            showNotification(messageVO, name);
                        }
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if(snapshot.exists()) {
                    MessageVO messageVO = snapshot.getValue(MessageVO.class);
                    for (int i = 0; i < messageThreads.size(); i++) {
                        String identifier = messageThreads.get(i).roomId();
                        if(identifier.equals(messageVO.roomId())) {
                            messageThreads.set(i, messageVO);
                            if(threadListener != null) {
                                threadListener.newMessageReceivedFor(messageVO.roomId(), messageVO);
                                showNotification(messageVO, name);
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {}

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {}

            @Override
            public void onCancelled(@NonNull DatabaseError error) {}
        });
    }

    /**
     * Starts with a new message list and detaches any earlier room listener, so only one room is
     * watched at a time.
     */
    public void setupChatListener(MessageVO messageVO, MessageListener listener) {
        messagesChats = new ArrayList<>();
        removeChatListener();
        eventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if(snapshot.exists()) {
                    MessageVO messageVO = snapshot.getValue(MessageVO.class);
                    messagesChats.add(messageVO);
                    // Reports to the listener passed in here, not to threadListener.
                    if(listener != null) listener.newMessageReceivedFor(messageVO.roomId(), messageVO);
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        chatViewRef = FirebaseDatabase.getInstance().getReference();
        chatViewRef = chatViewRef.child("chat_rooms").child(messageVO.getRoomId());
        // limitToLast(50) first delivers up to the 50 newest messages through onChildAdded, then
        // every new message after that.
        Query chatQuery = chatViewRef.limitToLast(50);
        chatQuery.addChildEventListener(eventListener);
        // Set after removeChatListener has cleared it, so the open room is excluded from
        // notifications until the next removal.
        currentRoom = messageVO.getRoomId();
    }

    /**
     * Clears currentRoom and detaches the listener but keeps both references, so a second call
     * detaches the same listener again.
     */
    public void removeChatListener() {
        currentRoom = "";
        if(chatViewRef != null && eventListener != null) {
            chatViewRef.removeEventListener(eventListener);
        }
    }

    private void showNotification(MessageVO messageVO, String currentUser) {
        // A preference flag stores that the channel was created, so the channel setup runs once
        // per install rather than once per message.
        if(!SharedPreferencesManager.getInstance(activityContext).getBool("local_notification_channel")) {
            createNotificationChannel(activityContext);
            SharedPreferencesManager.getInstance(activityContext).save("local_notification_channel", true);
        }
        // Notifies only for rooms other than the open one and for messages not sent by
        // currentUser; for example, a message from "alice" shown to "alice" posts nothing.
        if(!currentRoom.equals(messageVO.roomId()) && !messageVO.getFrom().equals(currentUser)) {
            String message = messageVO.getFromName()+" : "+messageVO.getMessage();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(activityContext, LocalNotificationReceiver.CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_notifications_active)
                    .setContentTitle(activityContext.getString(R.string.app_display_name))
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(activityContext);
            // A fixed id means each new notification replaces the previous one instead of adding
            // another entry.
            int notificationId = 999;
            notificationManager.notify(notificationId, builder.build());
        }
    }

    private void createNotificationChannel(Context context) {
        // Notification channels exist only from Android O (API 26); on older versions no channel
        // is needed and the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "local_notification";
            String description = "notificaiton for insurance & pollution";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(LocalNotificationReceiver.CHANNEL_ID, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

}
