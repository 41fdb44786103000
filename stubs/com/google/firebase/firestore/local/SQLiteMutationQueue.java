// Stand-in for Firebase Firestore's SQLiteMutationQueue: one user's batches from document_mutations.
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.auth.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.google.firebase.firestore.model.mutation.MutationBatch;

public final class SQLiteMutationQueue implements MutationQueue {
    private final SQLitePersistence db;
    private final User account;

    public SQLiteMutationQueue(SQLitePersistence db, User account) {
        this.db = db;
        this.account = account;
    }

    /** Every batch of the user in batch order, each with the document keys it changes. */
    public List<MutationBatch> allBatches() {
        List<MutationBatch> batches = new ArrayList<>();
        db.query("SELECT batch_id, path FROM document_mutations WHERE uid = ? ORDER BY batch_id", account.uid).forEach(row -> {
            int id = row.getInt(0);
            if (batches.isEmpty() || batches.get(batches.size() - 1).batchId != id) {
                batches.add(new MutationBatch(id, new HashSet<>()));
            }
            batches.get(batches.size() - 1).keys().add(row.getString(1));
        });
        return batches;
    }
}
