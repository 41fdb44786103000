// Stand-in for gRPC's Status (rpc.CallStatus): a call outcome, only ever cast to.
package rpc;

public final class CallStatus {
}
