/*
 * Robolectric runs each test against real SQLite: an in-memory database for the binding test and
 * the file parts.db for StatementHolder. The pool test clears the static BindArgs.pool first and
 * last, so no instances leak between tests.
 */
package parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import db.BindArgs;
import db.DbHelper;
import db.StatementHolder;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbPartsTest {

    // BindArgs.obtain reuses the smallest released instance that fits, and release caps the pool at 15 (trims to 10).
    @Test
    public void bindArgsPoolReusesByCapacityAndStaysBounded() {
        BindArgs.pool.clear();
        BindArgs small = BindArgs.obtain("a", 2);
        BindArgs large = BindArgs.obtain("b", 5);
        small.release();
        large.release();

        // The pool holds capacities 2 and 5. The smallest capacity of at least 3 is 5, so large
        // comes back carrying the new SQL and count.
        BindArgs reused = BindArgs.obtain("c", 3);
        assertSame(large, reused);
        assertEquals("c", reused.getSql());
        assertEquals(3, reused.argCount);
        // large is now taken and 2 is under 3, so a new instance is made; then 1 fits small.
        assertNotSame(large, BindArgs.obtain("d", 3));
        assertSame(small, BindArgs.obtain("e", 1));

        BindArgs.pool.clear();
        // The sixteenth release pushes the pool past 15. The asserts show it is cut to ten,
        // keeping capacities 1 to 10, so the largest instances are the ones dropped.
        for (int capacity = 1; capacity <= 16; capacity++) {
            new BindArgs(capacity).release();
        }
        assertEquals(10, BindArgs.pool.size());
        assertEquals(10, (int) BindArgs.pool.lastKey());
        BindArgs.pool.clear();
    }

    // BindArgs binds long, string and null into slots 1..n of a real SQLite query.
    @Test
    public void bindArgsBindIntoARealQuery() {
        SQLiteDatabase database = SQLiteDatabase.create(null);
        BindArgs args = BindArgs.obtain("SELECT ? + 1, ? || '!', ? IS NULL", 3);
        args.bindLong(1, 41);
        // bindString takes the value before the index, unlike bindLong and bindNull.
        args.bindString("hi", 2);
        args.bindNull(3);

        try (Cursor cursor = new FrameworkSQLiteDatabase(database).query(args)) {
            assertTrue(cursor.moveToFirst());
            // 41 + 1 gives 42, 'hi' || '!' gives hi!, and NULL IS NULL gives 1.
            assertEquals(42, cursor.getLong(0));
            assertEquals("hi!", cursor.getString(1));
            assertEquals(1, cursor.getInt(2));
        }
        database.close();
    }

    // StatementHolder hands out its shared statement once; while held, others get fresh ones; releasing frees it.
    @Test
    public void statementHolderSharesOneStatementAtATime() {
        // true keeps assertAccess from throwing on the test thread, which under Robolectric is the
        // main looper's thread.
        DbHelper helper = new DbHelper(RuntimeEnvironment.getApplication(), "parts.db", 1, true);
        StatementHolder holder = new StatementHolder(helper) {
            @Override
            public String getSql() {
                return "SELECT 7";
            }
        };

        FrameworkSQLiteStatement shared = holder.acquire();
        FrameworkSQLiteStatement other = holder.acquire();
        assertNotSame(shared, other);
        assertEquals(7, other.simpleQueryForLong());
        // Releasing a fresh statement does not free the shared one, so this acquire still gets a
        // fresh statement.
        holder.release(other);
        assertNotSame(shared, holder.acquire());

        holder.release(shared);
        assertSame(shared, holder.acquire());
        assertEquals(7, shared.simpleQueryForLong());
    }
}
