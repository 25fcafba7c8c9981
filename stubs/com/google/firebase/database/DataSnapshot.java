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
    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null && !value.isJsonNull();
    }

    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value != null && value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(entry.getValue()));
            }
        }
        return children;
    }

    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        // Maps with Gson, which reads fields directly, unlike Firebase, which maps public fields
        // and getters.
        return exists() ? FirebaseDatabase.GSON.fromJson(value, valueType) : null;
    }

}
