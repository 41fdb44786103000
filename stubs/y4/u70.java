// Stand-in for a Mobile Ads SQLite statement (y4.u70).
package y4;

public class u70 {
    public final String sql;
    public final Object[] args;

    public u70(String sql, Object... args) {
        this.sql = sql;
        this.args = args;
    }
}
