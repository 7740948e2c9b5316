/*
 * Coroutine body that takes a Throwable and logs it through the retriever's logger with the
 * message "Error retrieving payload", then returns Unit. create copies the argument into error,
 * and invoke runs the new instance's body at once with Unit, so the body has run before invoke
 * returns.
 */
package app.flow;

public final class PayloadErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements functions.ComposableLambda2 {
    /**
     * Set only by create; the body casts it back to Throwable.
     */
    public Object error;
    public final PayloadRetriever retriever;

    public PayloadErrorHandler(PayloadRetriever retriever, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.retriever = retriever;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object first, kotlin.coroutines.Continuation completion) {
        PayloadErrorHandler handler = new PayloadErrorHandler(this.retriever, completion);
        handler.error = first;
        return handler;
    }

    @Override
    public final Object invoke(Object first, Object completion) {
        PayloadErrorHandler handler = (PayloadErrorHandler) create((Throwable) first, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        kotlin.ResultKt.throwOnFailure(rawResult);
        Throwable throwable = (Throwable) this.error;
        this.retriever.logger.error("Error retrieving payload", throwable);
        return kotlin.Unit.INSTANCE;
    }
}
