// Stand-in for gRPC's ManagedChannel (s8.l0_2): a channel with no transport.
package s8;

public final class l0_2 {
    /** shutdownNow: there is no transport to stop. */
    public l0_2 i0() {
        return this;
    }
}
