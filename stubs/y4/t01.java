// Stand-in for a Mobile Ads remote service (y4.t01).
package y4;

public interface t01 {
    wu1 G4(r30 request, int callingUid);
}
