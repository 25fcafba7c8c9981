// Stand-in for the Firebase Realtime Database client's DatabaseError, written for this app. The
// in-process database never cancels a listener, so none is ever made. Not the real client.
package com.google.firebase.database;

public class DatabaseError {

    DatabaseError() {}
}
