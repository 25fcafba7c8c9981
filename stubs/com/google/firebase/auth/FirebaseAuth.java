// Stand-in for Firebase Authentication's FirebaseAuth, written for this app: email/password accounts
// kept in memory for the process (emails compared lower-cased). Not the real client.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Map<String, String> passwords = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {}

    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    @NonNull
    public synchronized Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        // Failures here are plain Exceptions that carry only a message, while the real client
        // raises typed ones such as FirebaseAuthInvalidUserException.
        if (!passwords.containsKey(key)) return failed("There is no user record corresponding to this identifier.");
        if (!passwords.get(key).equals(password)) return failed("The password is invalid.");
        return signedIn(key);
    }

    @NonNull
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        if (passwords.containsKey(key)) return failed("The email address is already in use by another account.");
        // No check is made here on the email's format or the password's length, while the real
        // client rejects passwords shorter than six characters.
        passwords.put(key, password);
        return signedIn(key);
    }

    private Task<AuthResult> signedIn(String email) {
        currentUser = new FirebaseUser(email);
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setResult(new AuthResult());
        return source.getTask();
    }

    private static Task<AuthResult> failed(String message) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setException(new Exception(message));
        return source.getTask();
    }
}
