/*
 * Holds fixed settings for a card-number field. The enabled flag and formatter come from the
 * caller, the label is resolved from a string resource, and the length and line limits are
 * constants.
 */
package app.payment.ui;

import nickname.infotech.portal.R;
import app.card.CardNumberFormatter;
import app.text.ResolvableString;
import app.ui.screen.StringResolver;

public final class CardNumberLabels {
    public final boolean enabled;
    public final CardNumberFormatter formatter;
    public final ResolvableString label;
    public final int maxLength;
    public final int maxLines;

    public CardNumberLabels(boolean enabled, CardNumberFormatter formatter) {
        this.enabled = enabled;
        this.formatter = formatter;
        this.label = StringResolver.resolve(R.string.stripe_acc_label_card_number, new Object[0], kotlin.collections.CollectionsKt.emptyList());
        // maxLength and maxLines are set the same way for every instance and do not depend on the
        // constructor arguments.
        this.maxLength = 8;
        this.maxLines = 9;
    }
}
