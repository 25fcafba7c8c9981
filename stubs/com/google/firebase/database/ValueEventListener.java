// Stand-in for the Firebase Realtime Database client's ValueEventListener, written for this app. Not the
// real client.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {

    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
