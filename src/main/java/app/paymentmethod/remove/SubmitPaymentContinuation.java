/*
 * Wraps a Function1 as a Kotlin suspend lambda that hands a bound PaymentScope to that block.
 * create copies the block into a fresh instance and binds the scope. invoke does the same, then
 * runs invokeSuspend once with Unit and always returns Unit.
 */
package app.paymentmethod.remove;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubmitPaymentContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 block;
    public Object scope;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final var j = new SubmitPaymentContinuation(this.block, continuation);
        j.scope = obj;
        return j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a PaymentScope or the cast throws ClassCastException. Whatever invokeSuspend
        // returns is discarded.
        SubmitPaymentContinuation a = (SubmitPaymentContinuation) create((PaymentScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        a.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        f.c_2.w0(a);
        PaymentScope currentScope = (PaymentScope) this.scope;

        this.block.invoke(currentScope);
        return Unit.INSTANCE;
    }

    public SubmitPaymentContinuation(final Function1 block, final Continuation continuation) {
        // Arity 2 counts the scope parameter plus the continuation, as Kotlin's SuspendLambda
        // expects for a one-parameter suspend lambda.
        super(2, continuation);
        this.block = block;
    }
}
