// Stand-in for the compiled suspend-lambda base: arity and completion, a create step and the invokeSuspend body.
package suspending;

import continuations.ContinuationRef;

public abstract class SuspendBlock implements ContinuationRef, functions.ComposableLambda2 {
    public final int arity;
    public final ContinuationRef completion;

    protected SuspendBlock(int arity, ContinuationRef completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract ContinuationRef create(Object first, ContinuationRef completion);

    public abstract Object invokeSuspend(Object rawResult);
}
