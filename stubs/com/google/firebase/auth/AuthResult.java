// Stand-in for Firebase Authentication's AuthResult, written for this app: the app only needs the
// successful result to exist. Not the real client.
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {}
}
