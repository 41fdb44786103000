// Stand-in for Firebase Firestore's LocalDocumentsView (local.DocumentView): recomputes overlays from the mutation queue.
package local;

import java.util.Map;

import mutation.ChangeBatch;

public final class DocumentView {
    public final MutationStore queue;
    public final OverlayCache overlays;

    public DocumentView(DocumentCache documents, MutationStore queue, OverlayCache overlays, IndexManager indexManager) {
        this.queue = queue;
        this.overlays = overlays;
    }

    /** recalculateAndSaveOverlays: each given document's overlay is the last batch that changes it. */
    public void saveOverlays(Map<String, ?> docs) {
        for (ChangeBatch batch : ((SqlMutationStore) queue).allBatches()) {
            for (String key : batch.keys()) {
                if (docs.containsKey(key)) {
                    overlays.overlays.put(key, batch.batchId);
                }
            }
        }
    }
}
