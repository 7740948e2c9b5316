/*
 * Builds an empty array with one slot per stored flow, and kind picks the array's element type.
 * ParallelRunner passes it to combineInternal with the same kind, so the array holds the latest
 * values of the combined flows.
 */
package app.payment.ui;

import java.util.List;
import app.ui.mapping.MappedItem;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class ArrayFactory implements Function0 {
    public final Flow[] flows;
    public final int kind;


    @Override
    public final Object invoke() {
        // Kinds 0, 1, 3, 8 and 10 give MappedItem arrays. Kind 2 gives a Pair array. Kinds 4–6, 9
        // and 11–14 give List arrays, and kind 7 gives a String array. Kind 15 and any other kind
        // give Object arrays. For example, three flows with kind 7 give a String[3] of nulls.
        switch (kind) {
            case 0: return new MappedItem[this.flows.length];
            case 1: return new MappedItem[this.flows.length];
            case 2: return new kotlin.Pair[this.flows.length];
            case 3: return new MappedItem[this.flows.length];
            case 4: return new List[this.flows.length];
            case 5: return new List[this.flows.length];
            case 6: return new List[this.flows.length];
            case 7: return new String[this.flows.length];
            case 8: return new MappedItem[this.flows.length];
            case 9: return new List[this.flows.length];
            case 10: return new MappedItem[this.flows.length];
            case 11: return new List[this.flows.length];
            case 12: return new List[this.flows.length];
            case 13: return new List[this.flows.length];
            case 14: return new List[this.flows.length];
            case 15: return new Object[this.flows.length];
            default: return new Object[this.flows.length];
        }
    }


    public ArrayFactory(Flow[] flows, int kind) {
        this.kind = kind;
        this.flows = flows;
    }
}
