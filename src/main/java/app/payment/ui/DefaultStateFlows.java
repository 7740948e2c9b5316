/*
 * Holds one static value, built once at class initialization from an Initializer.
 */
package app.payment.ui;

import app.config.Initializer;

public abstract class DefaultStateFlows {
    public static final jc.t_2 sharedFlow = fa.c_2.i(new Initializer(26));
}
