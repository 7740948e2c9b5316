/*
 * Coroutine body that sets a captured MutableFloatState to 1.0 and returns Unit. create ignores
 * its CoroutineScope argument and reuses the same state, and invoke runs the fresh instance's body
 * immediately, so the write happens before invoke returns.
 */
package app.flow;

import androidx.compose.runtime.MutableFloatState;

public final class ProgressUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements functions.ComposableLambda2 {
    public final MutableFloatState animatable;

    public ProgressUpdater(MutableFloatState animatable, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.animatable = animatable;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object first, kotlin.coroutines.Continuation completion) {
        return new ProgressUpdater(this.animatable, completion);
    }

    @Override
    public final Object invoke(Object first, Object completion) {
        ProgressUpdater updater = (ProgressUpdater) create((kotlinx.coroutines.CoroutineScope) first, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        updater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        // A failed Result passed in is rethrown before the state is touched.
        kotlin.ResultKt.throwOnFailure(rawResult);
        androidx.compose.runtime.ProvidableCompositionLocal local = FlowComposables.localState;
        // Any reader of this state sees 1.0 afterwards; running again writes the same value.
        this.animatable.setFloatValue(1.0F);
        return kotlin.Unit.INSTANCE;
    }
}
