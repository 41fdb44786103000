// Stand-in for Firebase Firestore's RemoteDocumentCache: document contents by path from remote_documents.
package com.google.firebase.firestore.local;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RemoteDocumentCache {
    private final SQLitePersistence db;

    public RemoteDocumentCache(SQLitePersistence db) {
        this.db = db;
    }

    /** The stored contents of each key that has a row. */
    public Map<String, byte[]> getAll(Set<String> keys) {
        Map<String, byte[]> found = new HashMap<>();
        for (String key : keys) {
            db.query("SELECT contents FROM remote_documents WHERE path = ?", key).forEach(row -> found.put(key, row.getBlob(0)));
        }
        return found;
    }
}
