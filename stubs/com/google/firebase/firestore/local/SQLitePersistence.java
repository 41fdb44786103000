// Stand-in for Firebase Firestore's SQLitePersistence: queries, statements and transactions on a real SQLiteDatabase.
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.auth.User;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class SQLitePersistence extends SQLiteSchema {
    public final RemoteDocumentCache documents = new RemoteDocumentCache(this);
    private final Map<String, DocumentOverlayCache> overlays = new HashMap<>();

    public Query query(String sql, String... args) {
        return new Query(sql, args);
    }

    public void execute(String sql, Object... args) {
        database.execSQL(sql, args);
    }

    public MutationQueue openQueue(User account, IndexManager indexManager) {
        return new SQLiteMutationQueue(this, account);
    }

    public IndexManager indexFor(User account) {
        return new IndexManager();
    }

    public DocumentOverlayCache overlayCacheFor(User account) {
        return overlays.computeIfAbsent(account.uid, uid -> new DocumentOverlayCache());
    }

    /** runTransaction: the operation's result, committed only when it returns. */
    public <T> T R(String action, Supplier<T> operation) {
        database.beginTransaction();
        try {
            T result = operation.get();
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /** A query whose rows are handed to a consumer one by one. */
    public final class Query {
        private final String sql;
        private final String[] args;

        Query(String sql, String[] args) {
            this.sql = sql;
            this.args = args;
        }

        public void forEach(Consumer<Cursor> consumer) {
            try (Cursor row = database.rawQuery(sql, args)) {
                while (row.moveToNext()) {
                    consumer.accept(row);
                }
            }
        }
    }
}
