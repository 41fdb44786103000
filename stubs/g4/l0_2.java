// Stand-in for GMS base's built TaskApiCall (g4.l0_2): the remote call, autoResolve flag and method key.
package g4;

/** Keeps nothing: f4.d_2 fails every call without running it. */
public final class l0_2 {
}
