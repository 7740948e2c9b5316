/*
 * Stores the arguments for one of several composable calls and replays them when invoked; kind
 * selects the target function and how first and second are cast. Kinds 0–2 pass flags with bit 0x1
 * set through updateChangedFlags. Every other kind does this with extraFlags instead. A mismatched
 * kind and argument types fail with ClassCastException only at invoke time.
 */
package app.payment.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.label.Label;
import app.ui.save.SaveCardSection;
import app.ui.section.SectionKind;
import app.ui.text.TextSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaAction implements Function2 {
    public final Comparable second;
    public final Object first;
    public final int flags;
    public final int extraFlags;
    public final int kind;

    @Override
    public final Object invoke(Object composer2, Object changed) {
        int kind = this.kind;
        U.p_2 composer = (U.p_2) composer2;
        switch (kind) {
            // Kind 0 treats second as a String and first as a g0.o_2 before the external call.
            case 0: {
                int j = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                g0.o_2 modifier = (g0.o_2) this.first;
                Comparable comparable = this.second;
                com.bumptech.glide.d_2.e((String) comparable, modifier, composer, j, this.extraFlags);
                return Unit.INSTANCE;
            }
            // Kind 1 needs second to be a Label, which must also be Comparable to pass the
            // constructor's cast.
            case 1: {
                int j = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                c0.b_2 modifier = (c0.b_2) this.first;
                Object object = this.second;
                TextSection.content((Label) object, modifier, composer, j, this.extraFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int j = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                g0.o_2 modifier = (g0.o_2) this.first;
                Object object = this.second;
                ec.e_2.q(modifier, (a1.e_2) object, composer, j, this.extraFlags);
                return Unit.INSTANCE;
            }
        }
        // For any kind outside 0–2 the two ints swap roles. extraFlags, for example 4 becoming 5
        // after OR 0x1, is what goes through updateChangedFlags, and flags is passed as a plain
        // argument. second must be a SectionKind.
        int j = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 0x1);
        Object object = this.first;
        SectionKind modifier = (SectionKind) this.second;
        SaveCardSection.render(modifier, (g0.o_2) object, this.flags, composer, j);
        return Unit.INSTANCE;
    }

    /**
     * This constructor always sets kind 2. The flags and extraFlags arguments are stored
     * unchanged.
     */
    public ComposableLambdaAction(g0.o_2 modifier, a1.e_2 second, int flags, int extraFlags) {
        this.kind = 2;
        this.first = modifier;
        this.second = second;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * second is cast to Comparable at construction, so a non-Comparable argument throws here
     * rather than at invoke.
     */
    public ComposableLambdaAction(Object second, Object first, int flags, int extraFlags, int kind) {
        this.kind = kind;
        this.second = (Comparable) second;
        this.first = first;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }
}
