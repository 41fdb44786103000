/*
 * Carries a SQL string and its positional arguments, stored per slot as a type tag plus a value in
 * the matching typed array, and replays them onto a statement in bindTo. Instances are recycled:
 * obtain reuses a pooled one or allocates a new one, the caller binds slots 1 through argCount,
 * passes it on as a SupportSQLiteQuery, then calls release to return it.
 */
package db;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class BindArgs implements SupportSQLiteQuery, Closeable {
    // Released instances kept for reuse, keyed by capacity
    public static final TreeMap<Integer, BindArgs> pool = new TreeMap<>();
    public volatile String sql;
    public int argCount;
    public final int capacity;
    /**
     * Tag per slot read by bindTo: 1 null, 2 long, 3 double, 4 string, 5 blob; the default 0 binds
     * nothing.
     */
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public static BindArgs obtain(String sql, int argCount) {
        TreeMap<Integer, BindArgs> pool = BindArgs.pool;
        synchronized (pool) {
            // Picks the smallest pooled capacity that fits: with 3 and 8 pooled and argCount 5,
            // the capacity-8 instance is taken out and reused, and only if none fits is a new one
            // sized to argCount allocated.
            Map.Entry<Integer, BindArgs> entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                BindArgs value = entry.getValue();
                value.sql = sql;
                value.argCount = argCount;
                return value;
            }
        }
        BindArgs args = new BindArgs(argCount);
        args.sql = sql;
        args.argCount = argCount;
        return args;
    }

    public final void release() {
        TreeMap<Integer, BindArgs> pool = BindArgs.pool;
        synchronized (pool) {
            // Slots are not cleared, so each one up to argCount must be bound again after the next
            // obtain.
            pool.put(this.capacity, this);
            // Once the pool grows past 15, drop the largest entries until 10 remain
            if (pool.size() > 15) {
                // E.g. 16 entries remove 6, largest capacities first.
                int toRemove = pool.size() - 10;
                Iterator<Integer> iterator = pool.descendingKeySet().iterator();
                while (toRemove-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }

    public BindArgs(int capacity) {
        this.capacity = capacity;
        // Index 0 is left unused so parameter i sits at index i.
        int size = capacity + 1;
        this.types = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }

    @Override // androidx.sqlite.db.SupportSQLiteQuery
    public void bindTo(FrameworkSQLiteProgram statement) {
        for (int i = 1; i <= this.argCount; i++) {
            int type = this.types[i];
            if (type == 1) {
                statement.bindNull(i);
            } else if (type == 2) {
                statement.bindLong(i, this.longs[i]);
            } else if (type == 3) {
                statement.bindDouble(this.doubles[i], i);
            } else if (type == 4) {
                statement.bindString(this.strings[i], i);
            } else if (type == 5) {
                statement.bindBlob(i, this.blobs[i]);
            }
        }
    }

    @Override // androidx.sqlite.db.SupportSQLiteQuery
    public String getSql() {
        return this.sql;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
    }

    public final void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    public final void bindNull(int index) {
        this.types[index] = 1;
    }

    public final void bindString(String value, int index) {
        this.types[index] = 4;
        this.strings[index] = value;
    }
}
