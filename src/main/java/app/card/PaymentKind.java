/*
 * Enum of payment kinds, ending in Unknown, with one PaymentKindCompanion instance created for the
 * static Companion field.
 */
package app.card;

import app.kind.PaymentKindCompanion;

public enum PaymentKind {
    Card, Link, BankAccount, SepaDebit, BacsDebit, AuBecsDebit, Ideal, Bancontact, Sofort, Giropay, Eps, P24, Fpx,
    Alipay, WeChatPay, GrabPay, PayPal, Klarna, Affirm, AfterpayClearpay, Zip, Oxxo, Boleto, Konbini, Multibanco,
    Blik, Upi, Netbanking, Swish, Twint, MobilePay, RevolutPay, AmazonPay, CashAppPay, Wallet, Unknown;

    public static final PaymentKindCompanion Companion = new PaymentKindCompanion();
}
