// Stand-in for the Firebase Realtime Database client's Query, written for this app (orderByChild,
// equalTo(String), limitToLast, single-value and child listeners). Not the real client.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase db;
    final List<String> path;
    final String orderBy;
    final boolean filtered;
    final String equalTo;
    final int limit;

    Query(FirebaseDatabase db, List<String> path, String orderBy, boolean filtered, String equalTo, int limit) {
        this.db = db;
        this.path = path;
        this.orderBy = orderBy;
        this.filtered = filtered;
        this.equalTo = equalTo;
        this.limit = limit;
    }

    @NonNull
    public Query orderByChild(@NonNull String childPath) {
        return new Query(db, path, childPath, filtered, equalTo, limit);
    }

    @NonNull
    public Query equalTo(@Nullable String value) {
        return new Query(db, path, orderBy, true, value, limit);
    }

    @NonNull
    public Query limitToLast(int limit) {
        return new Query(db, path, orderBy, filtered, equalTo, limit);
    }

    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        db.addSingleValueListener(this, listener);
    }

    @NonNull
    public ChildEventListener addChildEventListener(@NonNull ChildEventListener listener) {
        db.addChildListener(this, listener);
        return listener;
    }

    public void removeEventListener(@NonNull ChildEventListener listener) {
        db.removeChildListener(path, listener);
    }

    // equalTo applies to the orderByChild value: a string equal to it.
    boolean matches(JsonElement child) {
        if (!filtered) return true;
        JsonElement value = child.isJsonObject() ? child.getAsJsonObject().get(orderBy) : null;
        // Values match here by their text, so a number 5 matches equalTo("5"), while the real
        // client matches only string children.
        return value != null && value.isJsonPrimitive() && value.getAsString().equals(equalTo);
    }

    // Ordered by the orderByChild value when there is one, then by key.
    int compare(Map.Entry<String, JsonElement> a, Map.Entry<String, JsonElement> b) {
        // Values sort here as text, so 10 comes before 9, while the real client sorts numbers by
        // value and puts them ahead of strings.
        int result = orderBy == null ? 0 : orderValue(a.getValue()).compareTo(orderValue(b.getValue()));
        return result != 0 ? result : a.getKey().compareTo(b.getKey());
    }

    private String orderValue(JsonElement child) {
        JsonElement value = child.isJsonObject() ? child.getAsJsonObject().get(orderBy) : null;
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }
}
