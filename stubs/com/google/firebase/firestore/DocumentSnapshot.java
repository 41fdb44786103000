// Stand-in for Firebase Firestore's DocumentSnapshot: one document's fields.
package com.google.firebase.firestore;

import java.util.Map;

public final class DocumentSnapshot {
    private final Map<String, Object> data;

    public DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** The fields as an object of the class, mapped by field name. */
    public <T> T toObject(Class<T> type) {
        return FirebaseFirestore.GSON.fromJson(FirebaseFirestore.GSON.toJsonTree(data), type);
    }
}
