/*
 * Wraps a one-argument Kotlin function so RxJava can call it as a Consumer. accept never reads
 * kind.
 */
package app.di.viewmodel;

// Adapts a Kotlin function to the RxJava Consumer callback; kind tells the call sites apart.
public final class ConsumerWrapper implements io.reactivex.functions.Consumer {
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public ConsumerWrapper(kotlin.jvm.functions.Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Passes the value to the function, whatever the kind.
     */
    @Override
    public void accept(Object value) {
        // The function's return value is discarded, since a Consumer returns nothing.
        function.invoke(value);
    }
}
