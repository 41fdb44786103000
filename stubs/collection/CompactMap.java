// Stand-in for androidx.collection's SimpleArrayMap (collection.CompactMap): getOrDefault, put and remove of a HashMap.
package collection;

import java.util.HashMap;

public class CompactMap<K, V> extends HashMap<K, V> {
}
