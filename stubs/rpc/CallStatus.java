// Stand-in for gRPC's Status (rpc.CallStatus): a code and a description.
package rpc;

public final class CallStatus {
}
