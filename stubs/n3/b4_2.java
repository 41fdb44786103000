// Stand-in for Google Mobile Ads' ad size parcel (n3.b4_2).
package n3;

public class b4_2 {
}
