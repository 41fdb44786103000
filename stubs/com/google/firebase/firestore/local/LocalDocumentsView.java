// Stand-in for Firebase Firestore's LocalDocumentsView: recomputes overlays from the mutation queue.
package com.google.firebase.firestore.local;

import java.util.Map;

import com.google.firebase.firestore.model.mutation.MutationBatch;

public final class LocalDocumentsView {
    public final MutationQueue queue;
    public final DocumentOverlayCache overlays;

    public LocalDocumentsView(RemoteDocumentCache documents, MutationQueue queue, DocumentOverlayCache overlays, IndexManager indexManager) {
        this.queue = queue;
        this.overlays = overlays;
    }

    /** recalculateAndSaveOverlays: each given document's overlay is the last batch that changes it. */
    public void saveOverlays(Map<String, ?> docs) {
        for (MutationBatch batch : ((SQLiteMutationQueue) queue).allBatches()) {
            for (String key : batch.keys()) {
                if (docs.containsKey(key)) {
                    overlays.overlays.put(key, batch.batchId);
                }
            }
        }
    }
}
