// Stand-in for Firebase Firestore's DocumentOverlayCache (local.OverlayCache): per document key, the largest batch id that changes it.
package local;

import java.util.HashMap;
import java.util.Map;

public final class OverlayCache {
    public final Map<String, Integer> overlays = new HashMap<>();
}
