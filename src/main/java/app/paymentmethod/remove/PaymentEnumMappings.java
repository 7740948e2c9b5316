/*
 * Builds int lookup tables indexed by enum ordinal, each slot holding a small case number; only
 * the PaymentKind table is kept in a field. Every write sits in its own try that catches
 * NoSuchFieldError. A constant missing at runtime therefore leaves its slot at 0 instead of
 * stopping class initialisation, and the remaining writes still run.
 */
package app.paymentmethod.remove;

import app.card.CardBrand;
import app.card.PaymentKind;
import app.kind.PaymentKindCompanion;
import app.style.FieldStyle;

/* Ordinal lookup tables for switches over the card enums. */
public abstract class PaymentEnumMappings {
    public static final int[] $SwitchMap$app$card$PaymentKind;

    static {
        // The array is sized to PaymentKind.values().length. Slots 1, 5, 34 and 0 receive case
        // numbers 1 to 4, and every other slot keeps Java's default 0.
        int[] is = new int[PaymentKind.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentKindCompanion companion = PaymentKind.Companion;
            is[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentKindCompanion companion = PaymentKind.Companion;
            is[34] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentKindCompanion companion = PaymentKind.Companion;
            is[0] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$card$PaymentKind = is;
        int[] is1 = new int[CardBrand.values().length];
        try {
            is1[CardBrand.Visa.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CardBrand.AmericanExpress.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CardBrand.Discover.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CardBrand.JCB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CardBrand.DinersClub.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CardBrand.MasterCard.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CardBrand.UnionPay.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CardBrand.CartesBancaires.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CardBrand.Unknown.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        int[] is2 = new int[FieldStyle.values().length];
        try {
            is2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FieldStyle filled = FieldStyle.Filled;
            is2[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
