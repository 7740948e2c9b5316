/*
 * Marker that adds nothing to Parcelable, so implementers still owe all of Parcelable's own
 * members.
 */
package app.paymentmethod.remove;

import android.os.Parcelable;

public interface PaymentParcelable extends Parcelable {}
