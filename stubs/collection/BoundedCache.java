// Stand-in for androidx.collection's LruCache (collection.BoundedCache): keeps the most recently used entries up to its size.
package collection;

import android.util.LruCache;

public class BoundedCache<K, V> extends LruCache<K, V> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
