// Stand-in for Play Billing's table of fixed BillingResults (f2.u_2).
package f2;

public final class u_2 {
    public static final e_2 b = r(-2, "Client does not support acknowledging purchases.");
    public static final e_2 c = r(3, "Billing service unavailable on device.");
    public static final e_2 d = r(5, "Client is already in the process of connecting to billing service.");
    public static final e_2 e = r(5, "Invalid product type.");
    public static final e_2 f = r(-2, "Client does not support extra params.");
    public static final e_2 g = r(5, "Invalid purchase token.");
    public static final e_2 i = r(0, "");
    public static final e_2 j = r(-1, "Service connection is disconnected.");
    public static final e_2 k = r(-3, "Timeout communicating with service.");
    public static final e_2 l = r(-2, "Client does not support subscriptions.");
    public static final e_2 n = r(-2, "Client does not support multi-item purchases.");
    public static final e_2 o = r(-2, "Client does not support offer_id_token.");
    public static final e_2 p = r(-2, "Client does not support ProductDetails.");

    static e_2 r(int code, String message) {
        e_2 result = new e_2();
        result.a = code;
        result.b = message;
        return result;
    }
}
