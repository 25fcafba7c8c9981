// Stand-in for the Firebase Realtime Database client (com.google.firebase.database), written for this
// app: one in-memory JSON tree per process, events posted to the main looper. Not the real client.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class FirebaseDatabase {
    /**
     * Objects are turned into JSON and back by Gson, which reads fields directly and ignores
     * getters, while the real client maps classes through their public getters and fields and
     * needs a public no-argument constructor.
     */
    static final Gson GSON = new Gson();
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static FirebaseDatabase instance;

    // The tree hangs under the key "" so that the root itself can be set or removed like any node.
    private final JsonObject holder = new JsonObject();
    private final List<Registration> registrations = new ArrayList<>();
    private long lastPushTime;
    private int pushCounter;

    private FirebaseDatabase() {}

    @NonNull
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    // 8 characters of time then 4 of a per-millisecond counter, all in an alphabet whose order is ASCII
    // order: keys sort in creation order.
    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now > lastPushTime) {
            lastPushTime = now;
            pushCounter = 0;
        } else {
            pushCounter++;
        }
        // Keys here are 12 characters: 8 of time and 4 of a counter. The real client's push keys
        // are 20 characters: 8 of time and 12 random, so keys made on different devices do not
        // collide.
        char[] key = new char[12];
        long time = lastPushTime;
        for (int i = 7; i >= 0; i--, time /= 64) key[i] = PUSH_CHARS.charAt((int) (time % 64));
        int count = pushCounter;
        for (int i = 11; i >= 8; i--, count /= 64) key[i] = PUSH_CHARS.charAt(count % 64);
        return new String(key);
    }

    // Sets (or, for null or an empty object, removes) the node at path, then tells every child listener.
    synchronized void write(List<String> path, JsonElement value) {
        boolean remove = value == null || value.isJsonNull()
                || (value.isJsonObject() && value.getAsJsonObject().size() == 0);
        List<String> full = new ArrayList<>(path);
        full.add(0, "");
        JsonObject parent = holder;
        for (int i = 0; i < full.size() - 1 && parent != null; i++) {
            JsonElement next = parent.get(full.get(i));
            if (next == null || !next.isJsonObject()) {
                if (remove) next = null;
                else parent.add(full.get(i), next = new JsonObject());
            }
            parent = next == null ? null : next.getAsJsonObject();
        }
        if (parent != null) {
            String last = full.get(full.size() - 1);
            if (remove) parent.remove(last);
            else parent.add(last, value.deepCopy());
        }
        if (remove) prune(holder, full, 0);
        for (Registration registration : registrations) registration.update();
    }

    private static void prune(JsonObject node, List<String> path, int index) {
        if (index >= path.size()) return;
        JsonElement child = node.get(path.get(index));
        if (child != null && child.isJsonObject()) {
            prune(child.getAsJsonObject(), path, index + 1);
            if (child.getAsJsonObject().size() == 0) node.remove(path.get(index));
        }
    }

    private JsonElement node(List<String> path) {
        JsonElement node = holder.get("");
        for (String key : path) {
            if (node == null || !node.isJsonObject()) return null;
            node = node.getAsJsonObject().get(key);
        }
        return node;
    }

    // Copies of the children at the query's location that pass its filter, in query order, limited.
    private LinkedHashMap<String, JsonElement> matching(Query query) {
        List<Map.Entry<String, JsonElement>> list = new ArrayList<>();
        JsonElement node = node(query.path);
        if (node != null && node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : node.getAsJsonObject().entrySet()) {
                if (query.matches(entry.getValue())) list.add(entry);
            }
        }
        list.sort(query::compare);
        LinkedHashMap<String, JsonElement> result = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : list.subList(Math.max(0, list.size() - query.limit), list.size())) {
            result.put(entry.getKey(), entry.getValue().deepCopy());
        }
        return result;
    }

    synchronized void addSingleValueListener(Query query, ValueEventListener listener) {
        JsonElement node = node(query.path);
        JsonElement value = node == null ? null : node.deepCopy();
        if (node != null && node.isJsonObject()) {
            JsonObject children = new JsonObject();
            matching(query).forEach(children::add);
            value = children.size() == 0 ? null : children;
        }
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    synchronized void addChildListener(Query query, ChildEventListener listener) {
        Registration registration = new Registration(query, listener);
        registrations.add(registration);
        registration.update();
    }

    synchronized void removeChildListener(List<String> path, ChildEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration registration = it.next();
            if (registration.listener == listener && registration.query.path.equals(path)) {
                registration.active = false;
                it.remove();
            }
        }
    }

    private static final class Registration {
        final Query query;
        final ChildEventListener listener;
        volatile boolean active = true;
        LinkedHashMap<String, JsonElement> seen = new LinkedHashMap<>();

        Registration(Query query, ChildEventListener listener) {
            this.query = query;
            this.listener = listener;
        }

        // Diffs what matches now against what the listener was last told: removed, then added, then changed.
        void update() {
            LinkedHashMap<String, JsonElement> now = query.db.matching(query);
            for (Map.Entry<String, JsonElement> entry : seen.entrySet()) {
                if (!now.containsKey(entry.getKey())) {
                    DataSnapshot snapshot = new DataSnapshot(entry.getValue());
                    post(l -> l.onChildRemoved(snapshot));
                }
            }
            for (int pass = 0; pass < 2; pass++) {
                String previous = null;
                for (Map.Entry<String, JsonElement> entry : now.entrySet()) {
                    JsonElement old = seen.get(entry.getKey());
                    DataSnapshot snapshot = new DataSnapshot(entry.getValue());
                    String previousKey = previous;
                    if (pass == 0 && old == null) post(l -> l.onChildAdded(snapshot, previousKey));
                    if (pass == 1 && old != null && !old.equals(entry.getValue())) {
                        post(l -> l.onChildChanged(snapshot, previousKey));
                    }
                    previous = entry.getKey();
                }
            }
            seen = now;
        }

        private void post(Consumer<ChildEventListener> event) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (active) event.accept(listener);
            });
        }
    }
}
