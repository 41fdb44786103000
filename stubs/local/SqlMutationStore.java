// Stand-in for Firebase Firestore's SQLiteMutationQueue (local.SqlMutationStore): one user's batches from document_mutations.
package local;

import auth.Account;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import mutation.ChangeBatch;

public final class SqlMutationStore implements MutationStore {
    private final LocalDatabase db;
    private final Account account;

    public SqlMutationStore(LocalDatabase db, Account account) {
        this.db = db;
        this.account = account;
    }

    /** Every batch of the user in batch order, each with the document keys it changes. */
    public List<ChangeBatch> allBatches() {
        List<ChangeBatch> batches = new ArrayList<>();
        db.query("SELECT batch_id, path FROM document_mutations WHERE uid = ? ORDER BY batch_id", account.uid).forEach(row -> {
            int id = row.getInt(0);
            if (batches.isEmpty() || batches.get(batches.size() - 1).batchId != id) {
                batches.add(new ChangeBatch(id, new HashSet<>()));
            }
            batches.get(batches.size() - 1).keys().add(row.getString(1));
        });
        return batches;
    }
}
