/*
 * Mirrors the Firebase Realtime Database records under "shared_location" that involve one user
 * into two in-memory lists. Records whose "from" equals the user go to sharedFromMe, and records
 * whose "to" equals the user go to sharedToMe. startSettingLocation starts a chain that runs in
 * order: a one-time read of the from-records, then of the to-records, then sorting and the
 * doneSetUpLocations callback, then live child listeners that keep both lists in step by roomId.
 * Once that chain reaches the listeners, updateLocation writes the device's position into every
 * from-record.
 */
package com.torreno.android.shareLocation;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class ShareLocationManager {

    /**
     * Lazily created single instance returned by shared(), so every caller sees the same lists and
     * listener.
     */
    private static ShareLocationManager shareLocationManager;

    /**
     * Filled by the initial read and then updated by the child listeners, with entries matched by
     * roomId. The listeners act on whatever list this field holds when an event arrives, so
     * replacing it through the setter changes what they update.
     */
    private ArrayList<ShareLocationVO> sharedFromMe;
    private ArrayList<ShareLocationVO> sharedToMe;
    /**
     * Optional; every callback is skipped while it is null.
     */
    private ShareLocationListener locationListener;
    /**
     * Becomes true only when the live listeners are attached, after both one-time reads have
     * finished. updateLocation does nothing until then.
     */
    private boolean initialized;

    private ShareLocationManager() {

    }

    public static ShareLocationManager shared() {
        if(shareLocationManager == null) {
            shareLocationManager = new ShareLocationManager();
        }
        return shareLocationManager;
    }

    public ArrayList<ShareLocationVO> getSharedToMe() {
        return sharedToMe;
    }

    public void setSharedToMe(ArrayList<ShareLocationVO> sharedToMe) {
        this.sharedToMe = sharedToMe;
    }

    public ArrayList<ShareLocationVO> getSharedFromMe() {
        return sharedFromMe;
    }

    public void setSharedFromMe(ArrayList<ShareLocationVO> sharedFromMe) {
        this.sharedFromMe = sharedFromMe;
    }

    public ShareLocationListener getLocationListener() {
        return locationListener;
    }

    public void setLocationListener(ShareLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Does nothing once initialized; otherwise it starts with empty lists and begins the read
     * chain. A second call before the chain finishes starts another chain with new lists, because
     * the flag is not yet set.
     */
    public void startSettingLocation(final String user) {
        if(!isInitialized()) {
            sharedToMe = new ArrayList<>();
            sharedFromMe = new ArrayList<>();
            getShareFromMeLocation(user);
        }
    }

    /**
     * Reads the from-records once and always continues to the to-records, whether or not any
     * exist.
     */
    private void getShareFromMeLocation(String user) {
        DatabaseReference updates = FirebaseDatabase.getInstance().getReference()
                .child("shared_location");
        updates.orderByChild("from").equalTo(user).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()) {
                    for(DataSnapshot shared : dataSnapshot.getChildren()) {
                        // Each child is mapped onto ShareLocationVO by Firebase's bean
                        // deserialisation.
                        ShareLocationVO shareLocation = shared.getValue(ShareLocationVO.class);
                        sharedFromMe.add(shareLocation);
                    }
                    getShareToMeLocation(user);
                } else {
                    getShareToMeLocation(user);
                }
            }

            // A cancelled read ends the chain here: the to-records are never read,
            // doneSetUpLocations is not called and initialized stays false.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Reads the to-records once, then in both branches sorts, notifies the listener and attaches
     * the live listeners.
     */
    private void getShareToMeLocation(String user) {
        DatabaseReference updates = FirebaseDatabase.getInstance().getReference()
                .child("shared_location");
        updates.orderByChild("to").equalTo(user).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()) {
                    for (DataSnapshot shared : dataSnapshot.getChildren()) {
                        ShareLocationVO shareLocation = shared.getValue(ShareLocationVO.class);
                        sharedToMe.add(shareLocation);
                    }
                    // Uses ShareLocationVO's own ordering. Records added later by the child
                    // listener are appended without re-sorting.
                    Collections.sort(sharedToMe);
                    if(locationListener != null) {
                        locationListener.doneSetUpLocations();
                    }
                    setLocationReceivedListener(user);
                } else {
                    Collections.sort(sharedToMe);
                    if(locationListener != null) {
                        locationListener.doneSetUpLocations();
                    }
                    setLocationReceivedListener(user);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    private void setLocationReceivedListener(String user) {
        initialized = true;
        DatabaseReference updates = FirebaseDatabase.getInstance().getReference()
                .child("shared_location");
        // Firebase calls onChildAdded for every record already matching the query when the
        // listener attaches. The roomId check skips records the one-time read has already put in
        // the list, so each room appears once.
        updates.orderByChild("from").equalTo(user).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                if(dataSnapshot.exists()) {
                    ShareLocationVO shareLocation = dataSnapshot.getValue(ShareLocationVO.class);
                    boolean found = false;
                    for(int i = 0; i < sharedFromMe.size(); i++) {
                        if(sharedFromMe.get(i).roomId().equals(shareLocation.roomId())) {
                            found = true;
                            break;
                        }
                    }
                    if(!found) {
                        sharedFromMe.add(shareLocation);
                        if(locationListener != null) {
                            locationListener.newLocationReceivedFor(shareLocation.roomId(), shareLocation);
                        }
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                // A change is applied only to a record already in the list, replacing it in place.
                // A changed record with an unknown roomId is ignored.
                if(dataSnapshot.exists()) {
                    ShareLocationVO shareLocation = dataSnapshot.getValue(ShareLocationVO.class);
                    for(int i = 0; i < sharedFromMe.size(); i++) {
                        if(sharedFromMe.get(i).roomId().equals(shareLocation.roomId())) {
                            sharedFromMe.set(i, shareLocation);
                            if(locationListener != null) {
                                locationListener.newLocationReceivedFor(shareLocation.roomId(), shareLocation);
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()) {
                    ShareLocationVO shareLocation = dataSnapshot.getValue(ShareLocationVO.class);
                    // -1 means not found, and removal and the callback happen only for a listed
                    // room. The removed record goes to newLocationReceivedFor, the same callback
                    // used for additions and changes, so a receiver tells removal apart only by
                    // the record's absence from the list.
                    int index = -1;
                    for(int i = 0; i < sharedFromMe.size(); i++) {
                        if(sharedFromMe.get(i).roomId().equals(shareLocation.roomId())) {
                            index = i;
                            break;
                        }
                    }
                    if(index > -1) {
                        sharedFromMe.remove(index);
                        if (locationListener != null) {
                            locationListener.newLocationReceivedFor(shareLocation.roomId(), shareLocation);
                        }
                    }
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                //ignore--------------
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                //ignore--------------
            }
        });

        // Same add, change and remove handling as the from-listener above, applied to sharedToMe
        // for records addressed to the user.
        updates.orderByChild("to").equalTo(user).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                if(dataSnapshot.exists()) {
                    ShareLocationVO shareLocation = dataSnapshot.getValue(ShareLocationVO.class);
                    boolean found = false;
                    for(int i = 0; i < sharedToMe.size(); i++) {
                        if(sharedToMe.get(i).roomId().equals(shareLocation.roomId())) {
                            found = true;
                            break;
                        }
                    }
                    if(!found) {
                        sharedToMe.add(shareLocation);
                        if(locationListener != null) {
                            locationListener.newLocationReceivedFor(shareLocation.roomId(), shareLocation);
                        }
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                if(dataSnapshot.exists()) {
                    ShareLocationVO shareLocation = dataSnapshot.getValue(ShareLocationVO.class);
                    for(int i = 0; i < sharedToMe.size(); i++) {
                        if(sharedToMe.get(i).roomId().equals(shareLocation.roomId())) {
                            sharedToMe.set(i, shareLocation);
                            if(locationListener != null) {
                                locationListener.newLocationReceivedFor(shareLocation.roomId(), shareLocation);
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()) {
                    ShareLocationVO shareLocation = dataSnapshot.getValue(ShareLocationVO.class);
                    int index = -1;
                    for(int i = 0; i < sharedToMe.size(); i++) {
                        if(sharedToMe.get(i).roomId().equals(shareLocation.roomId())) {
                            index = i;
                            break;
                        }
                    }
                    if(index > -1) {
                        sharedToMe.remove(index);
                        if (locationListener != null) {
                            locationListener.newLocationReceivedFor(shareLocation.roomId(), shareLocation);
                        }
                    }
                }
            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String previousChildName) {
                //ignore--------------
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                //ignore--------------
            }
        });
    }

    /**
     * Before initialization the call is dropped. Each from-record is copied through a Gson round
     * trip so the listed objects are not modified. The copy gets the position as
     * "latitude,longitude" text, for example 12.5 and 77.6 give "12.5,77.6", and the current time
     * in epoch milliseconds.
     */
    public void updateLocation(Location location) {
        if(isInitialized()) {
            ArrayList<ShareLocationVO> sharedModified = new ArrayList<>();
            for(ShareLocationVO shared : sharedFromMe) {
                Gson gson = new Gson();
                String json = gson.toJson(shared, ShareLocationVO.class);
                shared = gson.fromJson(json, ShareLocationVO.class);
                shared.setLocation(location.getLatitude()+","+location.getLongitude());
                shared.setModifiedDate(new Date().getTime());
                sharedModified.add(shared);
            }
            // Each copy overwrites the record at shared_location/<room id>. The from-query
            // listener then receives the change and swaps the copy into sharedFromMe.
            for(ShareLocationVO shared : sharedModified) {
                DatabaseReference updates = FirebaseDatabase.getInstance().getReference()
                        .child("shared_location");
                updates.child(shared.getRoomId()).setValue(shared);
            }
        }
    }

    /**
     * doneSetUpLocations fires once per completed setup chain. newLocationReceivedFor fires on
     * each add, change or removal of a listed record, with that record's roomId.
     */
    public interface ShareLocationListener {
        void doneSetUpLocations();
        void newLocationReceivedFor(String roomId, ShareLocationVO shareLocation);
    }
}
