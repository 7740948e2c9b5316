/*
 * Exposes a singleton and a ResolvableString built from the expired-card string resource once,
 * when the class first loads.
 */
package app.paymentmethod.remove;

import app.text.ResolvableString;
import app.ui.screen.StringResolver;
import nickname.infotech.portal.R;

public final class ExpiredCardError {

    public static final ExpiredCardError instance = new ExpiredCardError();

    public static final ResolvableString message = StringResolver.resolvableString(R.string.stripe_expired_card);
}
