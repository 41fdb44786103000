// Stand-in for Firebase Firestore's DocumentOverlayCache: per document key, the largest batch id that changes it.
package com.google.firebase.firestore.local;

import java.util.HashMap;
import java.util.Map;

public final class DocumentOverlayCache {
    public final Map<String, Integer> overlays = new HashMap<>();
}
