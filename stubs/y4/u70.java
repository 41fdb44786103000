// Stand-in for a Mobile Ads SQLite statement (y4.u70).
package y4;

public class u70 {
    public String sql;
    public Object[] args;
}
