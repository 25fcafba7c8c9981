// Stand-in for the Firebase Realtime Database client's Query, written for this app (orderByChild,
// equalTo(String), limitToLast, single-value and child listeners). Not the real client.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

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

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    // equalTo applies to the orderByChild value: a string equal to it (or absent for equalTo(null)).
    boolean matches(JsonElement child) {
        if (!filtered || orderBy == null) return true;
        JsonElement value = childAt(child, orderBy);
        if (equalTo == null) return value == null || value.isJsonNull();
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()
                && value.getAsString().equals(equalTo);
    }

    int compare(Map.Entry<String, JsonElement> a, Map.Entry<String, JsonElement> b) {
        int result = orderBy == null ? 0 : compareValues(childAt(a.getValue(), orderBy), childAt(b.getValue(), orderBy));
        return result != 0 ? result : compareKeys(a.getKey(), b.getKey());
    }

    private static JsonElement childAt(JsonElement value, String childPath) {
        for (String key : childPath.split("/")) {
            if (key.isEmpty()) continue;
            if (value == null || !value.isJsonObject()) return null;
            value = value.getAsJsonObject().get(key);
        }
        return value;
    }

    // Firebase's value order: null, false, true, numbers, strings, objects.
    private static int rank(JsonElement value) {
        if (value == null || value.isJsonNull()) return 0;
        if (!value.isJsonPrimitive()) return 5;
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean() ? 2 : 1;
        return primitive.isNumber() ? 3 : 4;
    }

    private static int compareValues(JsonElement a, JsonElement b) {
        int rankA = rank(a), rankB = rank(b);
        if (rankA != rankB) return Integer.compare(rankA, rankB);
        if (rankA == 3) return Double.compare(a.getAsDouble(), b.getAsDouble());
        if (rankA == 4) return a.getAsString().compareTo(b.getAsString());
        return 0;
    }

    // Firebase's key order: 32-bit integer keys first, numerically, then the rest as strings.
    static int compareKeys(String a, String b) {
        Integer intA = intKey(a), intB = intKey(b);
        if (intA != null && intB != null) return intA.compareTo(intB);
        if (intA != null || intB != null) return intA != null ? -1 : 1;
        return a.compareTo(b);
    }

    private static Integer intKey(String key) {
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
