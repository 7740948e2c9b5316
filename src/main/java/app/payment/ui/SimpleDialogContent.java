/*
 * A composable content lambda that builds the slots of a dialog tagged "simple_dialog": a title,
 * an optional message, and confirm and dismiss parts. It passes them to an external function along
 * with a confirm callback kept across recompositions. The constructor only stores its arguments,
 * and all work happens on each invoke.
 */
package app.payment.ui;

import app.paymentmethod.remove.ConfirmAction;
import app.paymentmethod.remove.DialogActions;
import app.paymentmethod.remove.LabelContent;
import app.paymentmethod.remove.TitleContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SimpleDialogContent implements Function2 {
    public final String message;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String confirmLabel;
    public final boolean cancelable;
    public final String dismissLabel;
    public final String title;

    @Override
    public final Object invoke(Object composer, Object changed) {
        U.p_2 composer2 = (U.p_2) composer;
        int i = ((Number) changed).intValue();
        // When the low two bits of changed equal 2 and composer2.x() returns true, K() is called
        // and nothing else runs. For example, changed 6 gives 6 & 3 = 2.
        if ((i & 0x3) == 2 && composer2.x()) {
            composer2.K();
            return Unit.INSTANCE;
        }

        g0.o_2 modifier = androidx.compose.ui.platform.a.a(androidx.compose.ui.Modifier.Companion, "simple_dialog");

        composer2.Q(-1105761405);
        String content2 = message;
        // A null message yields a null slot, so the call below receives no message content.
        c0.b_2 param = content2 == null
            ? null
            : c0.g_2.b(-1639783005, new LabelContent(content2, 1), composer2);
        composer2.p(false);

        composer2.Q(-1105766663);
        Function0 noArgCallback = onConfirm;
        boolean changed2 = composer2.f(noArgCallback);
        Object cached = composer2.G();
        Object confirm;
        // The stored ConfirmAction is reused unless onConfirm changed or the slot is still
        // Composer's empty marker. In either of those cases a new action is created and stored
        // with a0, so later recompositions with the same callback skip the allocation.
        if (changed2 || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {

            confirm = new ConfirmAction(noArgCallback, 3);
            composer2.a0(confirm);
        } else {
            confirm = cached;
        }
        composer2.p(false);

        // DialogActions receives onDismiss, confirmLabel and cancelable. TitleContent receives
        // onConfirm with dismissLabel. LabelContent kind 2 wraps the title, and kind 1 wraps the
        // message.
        com.bumptech.glide.c_2.f(
            (Function0) confirm,
            c0.g_2.b(746698413, new DialogActions(onDismiss, confirmLabel, cancelable), composer2),
            modifier,
            c0.g_2.b(-1029376661, new TitleContent(17, onConfirm, dismissLabel), composer2),
            c0.g_2.b(-1917414198, new LabelContent(title, 2), composer2),
            param,
            null,
            0L,
            0L,
            null,
            composer2,
            28080,
            960
        );

        return Unit.INSTANCE;
    }

    public SimpleDialogContent(String message, Function0 onConfirm, Function0 onDismiss, String confirmLabel, boolean cancelable, String dismissLabel, String title) {
        this.message = message;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.confirmLabel = confirmLabel;
        this.cancelable = cancelable;
        this.dismissLabel = dismissLabel;
        this.title = title;
    }
}
