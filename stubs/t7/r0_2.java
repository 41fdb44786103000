// Stand-in for Firebase Firestore's ViewSnapshot (t7.r0_2): a query's documents (id -> fields) at one moment.
package t7;

import java.util.Map;

public final class r0_2 {
    public final Map<String, Map<String, Object>> documents;

    public r0_2(Map<String, Map<String, Object>> documents) {
        this.documents = documents;
    }
}
