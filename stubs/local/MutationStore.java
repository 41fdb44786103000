// Stand-in for Firebase Firestore's MutationQueue (local.MutationStore).
package local;

public interface MutationStore {
}
