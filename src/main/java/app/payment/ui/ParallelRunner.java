/*
 * A Flow that, each time it is collected, hands all stored flows to kotlinx's combineInternal. A
 * new ArrayFactory supplies arrays of flows.length to hold the latest value from each flow. A new
 * CollectJob with the same kind is the transform that turns those arrays into emissions to the
 * collector. Each kind pairs an ArrayFactory and a CollectJob that must agree on the element type.
 * Changing one of them for a given kind means changing the other to match, or the transform's
 * casts will fail. No shared state remains between collections.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/** Combines the given flows; {@code kind} selects the array factory and the transform. */
public final class ParallelRunner implements Flow {
    public final Flow[] flows;
    public final int kind;

    @Override
    public final Object collect(FlowCollector collector, Continuation async) {
        // Kinds 0–13 pass their own number to both ArrayFactory and CollectJob. Every other kind
        // value, including negatives, falls to the default case, which uses 14.
        switch (kind) {
            case 0: {
                // Per combine's contract, nothing reaches the collector until every flow in the
                // array has produced at least one value. After that, each new value from any flow
                // triggers the transform again with the latest value of every flow.
                Object result2 = CombineKt.combineInternal(
                collector, this.flows, new ArrayFactory(this.flows, 0), new CollectJob(3, null, 0), async
            );
            // COROUTINE_SUSPENDED must be returned unchanged so that the caller's coroutine
            // suspends and is resumed later. Any other result means collection has finished, and
            // Unit is returned in its place.
            return (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : Unit.INSTANCE;
            }
            case 1: {
                Object result2 = CombineKt.combineInternal(
                collector, this.flows, new ArrayFactory(this.flows, 1), new CollectJob(3, null, 1), async
            );
            return (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : Unit.INSTANCE;
            }
            case 2: {
                Object result2 = CombineKt.combineInternal(
                collector, this.flows, new ArrayFactory(this.flows, 2), new CollectJob(3, null, 2), async
            );
            return (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : Unit.INSTANCE;
            }
            case 3: {
                Object result2 = CombineKt.combineInternal(
                collector, this.flows, new ArrayFactory(this.flows, 3), new CollectJob(3, null, 3), async
            );
            return (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : Unit.INSTANCE;
            }
            case 4: {
                Object result2 = CombineKt.combineInternal(
                collector, this.flows, new ArrayFactory(this.flows, 4), new CollectJob(3, null, 4), async
            );
            return (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : Unit.INSTANCE;
            }
            case 5: {
                Object result2 = CombineKt.combineInternal(
                collector, this.flows, new ArrayFactory(this.flows, 5), new CollectJob(3, null, 5), async
            );
            return (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : Unit.INSTANCE;
            }
            case 6: {
                Object result2 = CombineKt.combineInternal(
                collector, this.flows, new ArrayFactory(this.flows, 6), new CollectJob(3, null, 6), async
            );
            return (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : Unit.INSTANCE;
            }
            case 7: {
                Object result2 = CombineKt.combineInternal(
                collector, this.flows, new ArrayFactory(this.flows, 7), new CollectJob(3, null, 7), async
            );
            return (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : Unit.INSTANCE;
            }
            case 8: {
                Object result2 = CombineKt.combineInternal(
                collector, this.flows, new ArrayFactory(this.flows, 8), new CollectJob(3, null, 8), async
            );
            return (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : Unit.INSTANCE;
            }
            case 9: {
                Object result2 = CombineKt.combineInternal(
                collector, this.flows, new ArrayFactory(this.flows, 9), new CollectJob(3, null, 9), async
            );
            return (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : Unit.INSTANCE;
            }
            case 10: {
                Object result2 = CombineKt.combineInternal(
                collector, this.flows, new ArrayFactory(this.flows, 10), new CollectJob(3, null, 10), async
            );
            return (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : Unit.INSTANCE;
            }
            case 11: {
                Object result2 = CombineKt.combineInternal(
                collector, this.flows, new ArrayFactory(this.flows, 11), new CollectJob(3, null, 11), async
            );
            return (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : Unit.INSTANCE;
            }
            case 12: {
                Object result2 = CombineKt.combineInternal(
                collector, this.flows, new ArrayFactory(this.flows, 12), new CollectJob(3, null, 12), async
            );
            return (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : Unit.INSTANCE;
            }
            case 13: {
                Object result2 = CombineKt.combineInternal(
                collector, this.flows, new ArrayFactory(this.flows, 13), new CollectJob(3, null, 13), async
            );
            return (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : Unit.INSTANCE;
            }
            // Kind 14 and all unlisted kinds end up here. ArrayFactory therefore never receives 15
            // from this class, and CollectJob never receives anything above 14.
            default: {
                Object result2 = CombineKt.combineInternal(
                collector, this.flows, new ArrayFactory(this.flows, 14), new CollectJob(3, null, 14), async
            );
            return (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? result2 : Unit.INSTANCE;
            }
        }
    }

    public ParallelRunner(Flow[] flows, int kind) {
        this.kind = kind;
        this.flows = flows;
    }
}
