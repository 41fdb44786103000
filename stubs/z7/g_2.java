// Stand-in for Firebase Firestore's Datastore (z7.g_2): d = the response headers worth logging.
package z7;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class g_2 {
    public static final Set<String> d = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "date", "x-google-backends", "x-google-netmon-label", "x-google-service", "x-google-gfe-request-trace")));
}
