/*
 * Defers one call: run() casts the supplier's d() result to o5.h_2 and passes it a v3.e_2 built
 * from the stored task.
 */
package games.connect;

public final class CallbackRunnable implements Runnable {
  public final e.t_2 supplier;
  public final o5.i_2 task;

  public CallbackRunnable(e.t_2 supplier, o5.i_2 task) {
    this.supplier = supplier;
    this.task = task;
  }

  @Override
  public void run() {
    ((o5.h_2) supplier.d()).c(new v3.e_2(task));
  }
}
