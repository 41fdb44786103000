// Stand-in for Firebase Firestore's auth User.
package com.google.firebase.firestore.auth;

public final class User {
    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }
}
