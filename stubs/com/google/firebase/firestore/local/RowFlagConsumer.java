// Stand-in for a Firebase Firestore row consumer: flags a BUILD_OVERLAYS row.
package com.google.firebase.firestore.local;

import android.database.Cursor;

import java.util.function.Consumer;

public final class RowFlagConsumer implements Consumer<Cursor> {
    public final Boolean[] found;

    public RowFlagConsumer(int kind, Boolean[] found) {
        this.found = found;
    }

    @Override
    public void accept(Cursor row) {
        if ("BUILD_OVERLAYS".equals(row.getString(0))) {
            found[0] = Boolean.TRUE;
        }
    }
}
