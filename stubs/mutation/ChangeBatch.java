// Stand-in for Firebase Firestore's MutationBatch (mutation.ChangeBatch): a batch id and the document keys it changes.
package mutation;

import java.util.Set;

public final class ChangeBatch {
    public final int batchId;
    private final Set<String> keys;

    public ChangeBatch(int batchId, Set<String> keys) {
        this.batchId = batchId;
        this.keys = keys;
    }

    public Set<String> keys() {
        return keys;
    }
}
