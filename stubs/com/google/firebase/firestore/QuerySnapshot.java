// Stand-in for Firebase Firestore's QuerySnapshot: the documents of a query's view snapshot.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class QuerySnapshot {
    private final List<DocumentSnapshot> documents = new ArrayList<>();

    public QuerySnapshot(t7.r0_2 snapshot) {
        for (Map<String, Object> fields : snapshot.documents.values()) {
            documents.add(new DocumentSnapshot(fields));
        }
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
