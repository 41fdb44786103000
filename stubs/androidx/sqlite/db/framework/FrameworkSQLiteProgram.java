// Stand-in for androidx.sqlite's FrameworkSQLiteProgram: binds onto a framework SQLiteProgram.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteProgram;

public class FrameworkSQLiteProgram {
    public final SQLiteProgram program;

    public FrameworkSQLiteProgram(SQLiteProgram program) {
        this.program = program;
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public void bindDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    /**
     * Value first and index second here, as in bindDouble; the real bindString and bindDouble take
     * the index first.
     */
    public void bindString(String value, int index) {
        program.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }
}
