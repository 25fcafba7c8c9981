/*
 * Signs a user into Firebase Authentication, using the lowercased name as both email and password,
 * and creates the account when sign-in fails. The outcome is reported through AuthManagerListener:
 * true on success, false when account creation fails or either step is cancelled.
 */
package com.torreno.android.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.auth.FirebaseAuth;

public class UserAuthManager {

    public interface AuthManagerListener {
        void singInResponse(boolean success);
    }

    private static UserAuthManager authManager;

    private UserAuthManager() {}

    public static UserAuthManager shared() {
        if(authManager == null) {
            authManager = new UserAuthManager();
        }
        return authManager;
    }

    public void initSessionForUser(String name, AuthManagerListener listener) {
        name = name.toLowerCase();
        // If a user is already signed in whose email equals the lowercased name, success is
        // reported at once with no network call; the stored email is compared exactly, without
        // lowercasing.
        if(FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().getEmail().equals(name)) {
            listener.singInResponse(true);
        } else {
            final String username = name;
            // Sign in with the address as password; create the account if sign-in fails
            FirebaseAuth.getInstance().signInWithEmailAndPassword(name, name).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exception) {
                    // Account creation decides the result: a failure or a cancellation reports
                    // false, and a success reports true.
                    FirebaseAuth.getInstance().createUserWithEmailAndPassword(username, username)
                            .addOnFailureListener(response -> listener.singInResponse(false))
                            .addOnCanceledListener(() -> listener.singInResponse(false))
                            .addOnSuccessListener(authResult -> listener.singInResponse(true));
                }
            }).addOnCanceledListener(() -> listener.singInResponse(false))
            .addOnSuccessListener(authResult -> listener.singInResponse(true));
        }
    }
}
