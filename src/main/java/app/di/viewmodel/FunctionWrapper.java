/*
 * Wraps a one-argument Kotlin function so RxJava can call it as a Function. kind is stored for
 * callers and is not read by apply.
 */
package app.di.viewmodel;

// Adapts a Kotlin function to the RxJava Function callback; kind tells the call sites apart.
public final class FunctionWrapper implements io.reactivex.functions.Function {
    public final int kind;
    public final kotlin.jvm.functions.Function1 function;

    public FunctionWrapper(kotlin.jvm.functions.Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    /**
     * Returns the function's result unchanged, whatever the kind.
     */
    @Override
    public Object apply(Object t) {
        // An exception thrown by the function propagates to the RxJava operator that called apply.
        return function.invoke(t);
    }
}
