// Stand-in for Firebase Firestore's SQLitePersistence (local.LocalDatabase): queries, statements and transactions on a real SQLiteDatabase.
package local;

import android.database.Cursor;

import auth.Account;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class LocalDatabase extends DatabaseHolder {
    public final DocumentCache documents = new DocumentCache(this);
    private final Map<String, OverlayCache> overlays = new HashMap<>();

    public Query query(String sql, String... args) {
        return new Query(sql, args);
    }

    public void execute(String sql, Object... args) {
        database.execSQL(sql, args);
    }

    public MutationStore openQueue(Account account, IndexManager indexManager) {
        return new SqlMutationStore(this, account);
    }

    public IndexManager indexFor(Account account) {
        return new IndexManager();
    }

    public OverlayCache overlayCacheFor(Account account) {
        return overlays.computeIfAbsent(account.uid, uid -> new OverlayCache());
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
