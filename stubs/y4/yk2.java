// Stand-in for ExoPlayer's track selection parameters (y4.yk2): a/b viewport size, c orientation may change.
package y4;

public class yk2 {
    public int a = Integer.MAX_VALUE;
    public int b = Integer.MAX_VALUE;
    public boolean c = true;
}
