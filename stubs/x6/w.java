// Stand-in for Play Core's provider interface (x6.w): zza_2 = get().
package x6;

public interface w {
    Object zza_2();
}
