// Stand-in for Google Mobile Ads' initialization listener of MobileAdsSettingManager (n3.r2_2).
package n3;

public class r2_2 {
    public final s2_2 manager;

    public r2_2(s2_2 manager) {
        this.manager = manager;
    }
}
