// Stand-in for Firebase Firestore's FirebaseFirestore: a local document store, one per process.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** Documents live in {@link #store} (collection -> document id -> fields); the "server" content comes from default_store.json. */
public final class FirebaseFirestore {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    public static final Map<String, Map<String, Map<String, Object>>> store = load();
    private static FirebaseFirestore instance;

    /** The client whose queue runs listens. */
    public final t7.v_2 i = new t7.v_2();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public r7.b_2 collection(String path) {
        return new r7.b_2(path, this);
    }

    /** collection */
    public r7.b_2 a(String path) {
        return collection(path);
    }

    /** Copies of the documents of one collection, in insertion order. */
    public static synchronized Map<String, Map<String, Object>> read(String collection) {
        Map<String, Map<String, Object>> copy = new LinkedHashMap<>();
        Map<String, Map<String, Object>> docs = store.get(collection);
        if (docs != null) {
            for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
                copy.put(e.getKey(), new LinkedHashMap<>(e.getValue()));
            }
        }
        return copy;
    }

    /** Writes the object's fields to the document, merged into its old fields or replacing them; listeners of the collection hear of it. */
    synchronized void write(String collection, String id, Object data, boolean merge) {
        Map<String, Object> fields = GSON.fromJson(GSON.toJsonTree(data), new TypeToken<Map<String, Object>>() {}.getType());
        Map<String, Map<String, Object>> docs = store.computeIfAbsent(collection, k -> new LinkedHashMap<>());
        Map<String, Object> doc = merge && docs.containsKey(id) ? docs.get(id) : new LinkedHashMap<>();
        doc.putAll(fields);
        docs.put(id, doc);
        i.d.b(() -> i.eventManager.raise(collection));
    }

    private static Map<String, Map<String, Map<String, Object>>> load() {
        try (Reader in = new InputStreamReader(FirebaseFirestore.class.getResourceAsStream("default_store.json"), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, new TypeToken<LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Object>>>>() {}.getType());
        } catch (Exception e) {
            throw new IllegalStateException("default_store.json missing from the class path", e);
        }
    }
}
