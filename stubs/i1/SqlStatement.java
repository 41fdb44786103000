// Stand-in for androidx.sqlite's FrameworkSQLiteStatement (i1.SqlStatement): delegates to a framework SQLiteStatement.
package i1;

import android.database.sqlite.SQLiteStatement;

public class SqlStatement extends SqlBinder {
    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }
}
