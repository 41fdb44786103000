// Stand-in for Play services Tasks' Task (o5.h_2): the obfuscated method names over app.tasks.TaskResult.
package o5;

import java.util.concurrent.Executor;

import app.tasks.TaskResult;

public abstract class h_2<T> extends TaskResult<T> {
    /** isSuccessful */
    public final boolean m() {
        return isSuccessful();
    }

    /** getResult */
    public final T j() {
        return getResult();
    }

    /** getException */
    public final Exception i() {
        return getException();
    }

    /** addOnCompleteListener, called on the main thread. */
    public final h_2<T> c(d_2 listener) {
        addOnCompleteListener(task -> listener.h(this));
        return this;
    }

    /** addOnSuccessListener */
    public final h_2<T> e(Executor executor, f_2<? super T> listener) {
        addOnSuccessListener(executor, listener::e);
        return this;
    }

    /** addOnFailureListener */
    public final h_2<T> d(Executor executor, e_2 listener) {
        addOnFailureListener(executor, listener::g);
        return this;
    }
}
