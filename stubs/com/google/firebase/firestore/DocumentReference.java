// Stand-in for Firebase Firestore's DocumentReference: writes go to the local store.
package com.google.firebase.firestore;

public final class DocumentReference {
    public final FirebaseFirestore firestore;
    public final String collection;
    public final String id;

    public DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    /** Replaces the document with the object's fields. */
    public void set(Object data) {
        set(data, SetOptions.OVERWRITE);
    }

    public void set(Object data, SetOptions options) {
        firestore.write(collection, id, data, options.merge);
    }
}
