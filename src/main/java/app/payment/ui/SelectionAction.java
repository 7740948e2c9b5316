/*
 * Stores a text, a g0.o_2 style, an amount and an O0.K_2 value, and replays them into
 * SelectionSection.content whenever the composer invokes it. The changed argument is ignored, and
 * only the stored flags count.
 */
package app.payment.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionAction implements Function2 {
    public final String text;
    public final g0.o_2 style;
    public final long amount;
    public final O0.K_2 currency;
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 composer2 = (U.p_2) composer;

        // Bit 0x1 is ORed into the stored flags before updateChangedFlags, so stored flags 0
        // become 1 and 6 become 7.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);

        String string = this.text;
        g0.o_2 modifier = this.style;
        long j = this.amount;
        O0.K_2 currency = this.currency;
        SelectionSection.content(string, modifier, j, currency, composer2, i);
        return Unit.INSTANCE;
    }

    public SelectionAction(String text, g0.o_2 style, long amount, O0.K_2 currency, int flags) {
        this.text = text;
        this.style = style;
        this.amount = amount;
        this.currency = currency;
        this.flags = flags;
    }
}
