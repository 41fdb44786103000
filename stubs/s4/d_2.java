// Stand-in for Play Games' Games API holder (s4.d_2): a = the Games Api.
package s4;

public final class d_2 {
    public static final f4.a_2<t_2> a = new f4.a_2<>("Games.API", null, new f4.a_2.f_2<>());
}
