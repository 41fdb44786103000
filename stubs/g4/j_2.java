// Stand-in for GMS base's OnConnectionFailedListener (g4.j_2), a marker here.
package g4;

public interface j_2 {
}
