// Stand-in for a Firebase Firestore row consumer: collects each row's first column.
package com.google.firebase.firestore.local;

import android.database.Cursor;

import java.util.Set;
import java.util.function.Consumer;

public final class RowCollector implements Consumer<Cursor> {
    public final Set<String> values;

    public RowCollector(int kind, Set<String> values) {
        this.values = values;
    }

    @Override
    public void accept(Cursor row) {
        values.add(row.getString(0));
    }
}
