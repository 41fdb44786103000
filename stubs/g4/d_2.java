// Stand-in for GMS base's ConnectionCallbacks (g4.d_2), a marker here.
package g4;

public interface d_2 {
}
