/*
 * Lends one lazily compiled statement for the subclass's SQL to one caller at a time, guarded by
 * the inUse flag. acquire either claims that cached statement or, when it is already claimed,
 * compiles an uncached one. Callers pass whatever they got back to release, which frees the flag
 * only for the cached statement.
 */
package db;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

// Shares one compiled statement; callers that find it in use get a fresh one.
public abstract class StatementHolder {
    public final DbHelper helper;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile FrameworkSQLiteStatement statement;

    public abstract String getSql();

    public StatementHolder(DbHelper helper) {
        this.helper = helper;
    }

    public final FrameworkSQLiteStatement acquire() {
        this.helper.assertAccess();
        // compareAndSet makes the claim atomic, so two threads cannot both receive the cached
        // statement.
        if (this.inUse.compareAndSet(false, true)) {
            if (this.statement == null) {
                String sql = getSql();
                helper.assertAccess();
                helper.assertReady();
                FrameworkSQLiteDatabase db = (FrameworkSQLiteDatabase) helper.openHelper.getDatabase();
                this.statement = new FrameworkSQLiteStatement(db.database.compileStatement(sql));
            }
            return this.statement;
        }
        String sql = getSql();
        helper.assertAccess();
        helper.assertReady();
        FrameworkSQLiteDatabase db = (FrameworkSQLiteDatabase) helper.openHelper.getDatabase();
        return new FrameworkSQLiteStatement(db.database.compileStatement(sql));
    }

    public final void release(FrameworkSQLiteStatement statement) {
        // Identity comparison: a statement from the busy path leaves the flag untouched.
        if (statement == this.statement) {
            this.inUse.set(false);
        }
    }
}
