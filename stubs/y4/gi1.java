// Stand-in for a Mobile Ads future producer (y4.gi1).
package y4;

public interface gi1 {
    wu1 zza_3();
}
