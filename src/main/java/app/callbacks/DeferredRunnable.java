/*
 * Runnable that runs one of six deferred tasks, chosen by kind. They hide the cup on the playing
 * screen, end the shop's loading state, report a billing error, run a one-time Firestore overlay
 * migration, create the local index tables, or restart a stream after backoff. The target is cast
 * to the type its branch expects, so kind and target must be paired by the caller.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.IxvoTo.activities.ActivityPlaying;
import com.IxvoTo.activities.ActivityShopping;
import com.wuerfelapp.R;

import app.billing.BillingManager;

import java.util.HashSet;
import java.util.Iterator;

import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.local.DocumentOverlayCache;
import com.google.firebase.firestore.local.LocalDocumentsView;
import com.google.firebase.firestore.local.MutationQueue;
import com.google.firebase.firestore.local.RemoteDocumentCache;
import com.google.firebase.firestore.local.RowCollector;
import com.google.firebase.firestore.local.RowFlagConsumer;
import com.google.firebase.firestore.local.SQLiteMutationQueue;
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.local.SQLiteSchema;
import com.google.firebase.firestore.model.mutation.MutationBatch;
import com.google.firebase.firestore.remote.AbstractStream;
import com.google.firebase.firestore.remote.StreamState;
import com.google.firebase.firestore.util.Assert;

public final class DeferredRunnable implements Runnable {

    /**
     * kind selects the branch in run; target is the single object that branch works on.
     */
    public final int kind;
    public final Object target;

    public DeferredRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                ActivityPlaying playing = (ActivityPlaying) this.target;
                // The cup is hidden only when currentlyHidden is false; in hidden play it stays
                // shown.
                if (!playing.currentlyHidden) {
                    ((ImageView) playing.findCachedView(R.id.ivCup)).setVisibility(View.GONE);
                    return;
                }
                return;
            }

            case 1: {
                ActivityShopping shopping = (ActivityShopping) this.target;
                ((ProgressBar) shopping.findCachedView(R.id.progress)).setVisibility(View.GONE);
                // productDetails can still be null if no product list has arrived; then only the
                // spinner is hidden.
                if (shopping.productDetails != null) {
                    shopping.updateProducts(shopping.productDetails);
                    return;
                }
                return;
            }

            case 2: {
                BillingManager billingManager = (BillingManager) this.target;
                ((ProgressBar) ((ActivityShopping) billingManager.activity).findCachedView(R.id.progress)).setVisibility(View.GONE);
                Context context = billingManager.activity;
                Toast.makeText(context, context.getString(R.string.Error), Toast.LENGTH_SHORT).show();
                return;
            }

            case 3: {
                SQLiteOverlayMigrationManager migration = (SQLiteOverlayMigrationManager) this.target;
                // The one-element array is handed to the row consumer so a result can be written
                // back from inside forEach. The migration runs only if found[0] ends up true.
                Boolean[] found = {Boolean.FALSE};
                migration.db.query("SELECT migration_name FROM data_migrations").forEach(new RowFlagConsumer(0, found));
                if (found[0]) {
                    HashSet uids = new HashSet();
                    // The set keeps each user id once, even if a user has several queue rows.
                    migration.db.query("SELECT DISTINCT uid FROM mutation_queues").forEach(new RowCollector(0, uids));
                    RemoteDocumentCache documents = migration.db.documents;
                    Iterator it = uids.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        User account = new User((String) next);
                        SQLitePersistence database = migration.db;
                        MutationQueue queue = database.openQueue(account, database.indexFor(account));
                        // Gathers the document keys of every batch in this user's queue. The set
                        // holds a key once even when several batches change the same document.
                        HashSet hashSet = new HashSet();
                        Iterator batches = ((SQLiteMutationQueue) queue).allBatches().iterator();
                        while (batches.hasNext()) {
                            MutationBatch batch = (MutationBatch) batches.next();
                            hashSet.addAll(batch.keys());
                        }
                        DocumentOverlayCache overlays = migration.db.overlayCacheFor(account);
                        // Overlays are built and saved only for the documents that this user's
                        // pending batches touch.
                        new LocalDocumentsView(documents, queue, overlays, migration.db.indexFor(account)).saveOverlays(documents.getAll(hashSet));
                    }
                    SQLitePersistence database = migration.db;
                    // The BUILD_OVERLAYS marker is removed only after every user in the set has
                    // been processed.
                    database.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                    return;
                }
                return;
            }

            case 4: {
                SQLiteSchema db = (SQLiteSchema) this.target;
                // Creates the three index tables and a read-time index on remote_documents. The
                // primary keys allow one state row per (index_id, uid) and one row per full entry
                // tuple.
                db.database.execSQL("CREATE TABLE index_configuration (index_id INTEGER, collection_group TEXT, index_proto BLOB, PRIMARY KEY (index_id))");
                db.database.execSQL("CREATE TABLE index_state (index_id INTEGER, uid TEXT, sequence_number INTEGER, read_time_seconds INTEGER, read_time_nanos INTEGER, document_key TEXT, largest_batch_id INTEGER, PRIMARY KEY (index_id, uid))");
                db.database.execSQL("CREATE TABLE index_entries (index_id INTEGER, uid TEXT, array_value BLOB, directional_value BLOB, document_key TEXT, PRIMARY KEY (index_id, uid, array_value, directional_value, document_key))");
                db.database.execSQL("CREATE INDEX read_time ON remote_documents(read_time_seconds, read_time_nanos)");
                return;
            }
            default: {
                AbstractStream stream = (AbstractStream) this.target;
                // The stream must still be in Backoff when this delayed task runs. It is set back
                // to Initial before start(), and the second assertion checks that the start took
                // effect.
                Assert.hardAssert(stream.state == StreamState.Backoff, "State should still be backoff but was %s", stream.state);
                stream.state = StreamState.Initial;
                stream.start();
                Assert.hardAssert(stream.isStarted(), "Stream should have started");
                return;
            }
        }
    }
}
