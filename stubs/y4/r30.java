// Stand-in for a Mobile Ads service request parcel (y4.r30).
package y4;

public class r30 {
}
