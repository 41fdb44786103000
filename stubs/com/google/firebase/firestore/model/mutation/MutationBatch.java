// Stand-in for Firebase Firestore's MutationBatch: a batch id and the document keys it changes.
package com.google.firebase.firestore.model.mutation;

import java.util.Set;

public final class MutationBatch {
    public final int batchId;
    private final Set<String> keys;

    public MutationBatch(int batchId, Set<String> keys) {
        this.batchId = batchId;
        this.keys = keys;
    }

    public Set<String> keys() {
        return keys;
    }
}
