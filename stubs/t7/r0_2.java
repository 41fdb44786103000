// Stand-in for Firebase Firestore's ViewSnapshot (t7.r0_2): a query's documents (id -> fields) at one moment.
package t7;

import java.util.Map;

public final class r0_2 {
    public final g0_2 query;
    public final Map<String, Map<String, Object>> documents;

    public r0_2(g0_2 query, Map<String, Map<String, Object>> documents) {
        this.query = query;
        this.documents = documents;
    }
}
