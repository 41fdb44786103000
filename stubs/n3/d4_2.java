// Stand-in for Google Mobile Ads' ad request parcel (n3.d4_2).
package n3;

public class d4_2 {
}
