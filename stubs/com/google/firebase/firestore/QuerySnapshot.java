// Stand-in for Firebase Firestore's QuerySnapshot: the documents of a query's view snapshot.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class QuerySnapshot {
    public final r7.b_2 query;
    private final List<DocumentSnapshot> documents = new ArrayList<>();

    public QuerySnapshot(r7.b_2 query, t7.r0_2 snapshot) {
        this.query = query;
        for (Map.Entry<String, Map<String, Object>> e : snapshot.documents.entrySet()) {
            documents.add(new DocumentSnapshot(e.getKey(), e.getValue()));
        }
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public int size() {
        return documents.size();
    }
}
