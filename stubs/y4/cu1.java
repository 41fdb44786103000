// Stand-in for a Mobile Ads sized data source (y4.cu1): zza = size in bytes.
package y4;

public interface cu1 {
    long zza();
}
