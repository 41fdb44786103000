// Stand-in for androidx.sqlite's SupportSQLiteQuery (h1.BindableQuery).
package h1;

import i1.SqlBinder;

public interface BindableQuery {
    String getSql();

    void bindTo(SqlBinder binder);
}
