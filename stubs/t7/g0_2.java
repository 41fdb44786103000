// Stand-in for Firebase Firestore's core Query (t7.g0_2): all documents of one collection.
package t7;

public final class g0_2 {
    public final String path;

    public g0_2(String path) {
        this.path = path;
    }
}
