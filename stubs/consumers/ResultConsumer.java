// Stand-in for androidx.core.util.Consumer (consumers.ResultConsumer).
package consumers;

public interface ResultConsumer<T> {
    void accept(T value);
}
