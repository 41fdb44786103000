// Stand-in for a Mobile Ads SQLite operation (y4.wm): d_6 runs on the database given.
package y4;

public interface wm {
    Object d_6(Object database);
}
