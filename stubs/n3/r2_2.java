// Stand-in for Google Mobile Ads' initialization listener of MobileAdsSettingManager (n3.r2_2).
package n3;

public class r2_2 {
    public r2_2(s2_2 manager) {
    }
}
