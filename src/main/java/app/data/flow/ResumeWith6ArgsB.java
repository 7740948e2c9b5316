/*
 * Resumes FlowSource.callWith6ArgsB after a suspension. The Kotlin coroutine runtime calls
 * invokeSuspend with the delivered value, and invokeSuspend re-enters that method through owner.
 */
package app.data.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import tb.m;

/** Continuation of FlowSource.callWith6ArgsB. */
public final class ResumeWith6ArgsB extends ContinuationImpl {
   public Object result;

   public int label;

   public final FlowSource owner;

   public ResumeWith6ArgsB(FlowSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // tells the suspend function to reuse this continuation
      this.label |= Integer.MIN_VALUE;
      // Re-enters the method with null for all six arguments and with this continuation.
      // COROUTINE_SUSPENDED is returned unchanged, and any other value is wrapped in m before it
      // is returned.
      result = this.owner.callWith6ArgsB(null, null, null, null, null, null, this);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return new m(result);
      }
   }
}
