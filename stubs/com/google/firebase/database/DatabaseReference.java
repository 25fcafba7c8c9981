// Stand-in for the Firebase Realtime Database client's DatabaseReference, written for this app: values
// are stored as Gson JSON trees in the in-process FirebaseDatabase. Not the real client.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path, null, false, null, Integer.MAX_VALUE);
    }

    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        List<String> childPath = new ArrayList<>(path);
        // Keys are not checked for . # $ [ ], which Firebase rejects in a path.
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) childPath.add(key);
        }
        return new DatabaseReference(db, childPath);
    }

    @NonNull
    public DatabaseReference push() {
        return child(db.nextPushKey());
    }

    public void setValue(@Nullable Object value) {
        db.write(path, value == null ? null : FirebaseDatabase.GSON.toJsonTree(value));
    }

    public void removeValue() {
        db.write(path, null);
    }
}
