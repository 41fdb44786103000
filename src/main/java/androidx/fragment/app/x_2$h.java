package androidx.fragment.app;

public final class x_2$h implements b0_2 {
  public final n val$j;

  public x_2$h(n target) {
    // Null is stored as-is and only throws once f() runs.
    this.val$j = target;
  }

  @Override
  public final void f() {
    // Fails fast if no target was supplied.
    this.val$j.getClass();
  }
}
