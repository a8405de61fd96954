package callbacks;

/**
 * RxJava's Consumer under the name the error callback implements.
 */
public interface ValueConsumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
