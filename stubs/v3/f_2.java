// Stand-in for Google Mobile Ads' request settings module (v3.f_2).
package v3;

public class f_2 {
    public final e_2 a;

    public f_2(e_2 a) {
        this.a = a;
    }
}
