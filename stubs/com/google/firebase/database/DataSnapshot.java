// Stand-in for the Firebase Realtime Database client's DataSnapshot, written for this app: a copy of a
// JSON node, read back with Gson. Not the real client.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final JsonElement value;
    private final boolean ordered;

    // ordered: the children are already in query order; otherwise they are listed in key order.
    DataSnapshot(String key, JsonElement value, boolean ordered) {
        this.key = key;
        this.value = value;
        this.ordered = ordered;
    }

    public boolean exists() {
        return value != null && !value.isJsonNull();
    }

    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue(), false));
            }
            if (!ordered) children.sort((a, b) -> Query.compareKeys(a.key, b.key));
        }
        return children;
    }

    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        return exists() ? FirebaseDatabase.GSON.fromJson(value, valueType) : null;
    }

    @Nullable
    public String getKey() {
        return key;
    }
}
