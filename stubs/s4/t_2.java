// Stand-in for Play Games' Games API options (s4.t_2).
package s4;

public final class t_2 implements f4.a_2.c_2 {
}
