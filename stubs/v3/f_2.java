// Stand-in for Google Mobile Ads' request settings module (v3.f_2).
package v3;

public class f_2 {
    public f_2(e_2 a) {
    }
}
