/*
 * Maps an index fixed at construction to a value produced on each invoke: fresh snapshot states,
 * enum serializers, timestamps, a random UUID string, default style objects, fixed values, or an
 * IllegalStateException whose message names something not provided. States and style objects are
 * built anew on every call, so calling twice yields distinct objects. Any index not matched, from
 * 29 up or below 0, throws the Typography error.
 */
package app.flow;

import app.paymentmethod.remove.PaymentMethodRows;
import app.paymentmethod.remove.PrimaryButtonShape;
import app.paymentmethod.remove.RowColors;
import app.paymentmethod.remove.RowStyle;

import androidx.compose.runtime.SnapshotStateKt;

import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;
import com.stripe.android.financialconnections.model.AccountHolder$Type;
import com.stripe.android.financialconnections.model.Balance$Type;
import com.stripe.android.financialconnections.model.BalanceRefresh$BalanceRefreshStatus;
import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod;
import com.stripe.android.financialconnections.model.OwnershipRefresh$Status;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;

import serialization.EnumSerializers;

import java.lang.annotation.Annotation;
import java.util.Calendar;
import java.util.UUID;

import unnamed.ComponentSize;

public final class DefaultValueProvider implements functions.NoArgCallback {
    public final int index;

    public DefaultValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Unit is the fallback result, returned for indices 3 and 8 and replaced only by index 4.
        Object result = kotlin.Unit.INSTANCE;
        long fallback = 0L;
        switch (index) {
            case 0:
                // Index 0 is the only state that starts true; indices 6, 12 and 21 build equal
                // states starting false, each a separate object. With the structural policy,
                // writing an equal value is not seen as a change.
                return SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                {
                    androidx.compose.runtime.ProvidableCompositionLocal local = FlowComposables.localState;
                    return Boolean.FALSE;
                }
            case 2:
                // Three serial names and three null annotation rows are supplied beside values();
                // index 28 builds the Size serializer the same way.
                return EnumSerializers.create("Alignment", unnamed.Alignment.values(), new String[]{"left", "center", "right"},
                        new Annotation[][]{null, null, null});
            case 3:
                break;
            case 4:
                // Boxed to a Long and returned after the switch; index 15 also returns epoch
                // milliseconds, via Calendar.
                result = System.currentTimeMillis();
                break;
            case 5:
                return UUID.randomUUID().toString();
            case 6:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                {
                    androidx.compose.runtime.ProvidableCompositionLocal local = PaymentMethodRows.localDefault;
                    return result;
                }
            case 9:
                // Every mask test is a constant ANDed with 0x1f, e.g. 0x1f & 8 = 8, which is
                // nonzero, so all five colors are ColorValues.UNSPECIFIED and fallback is never
                // chosen.
                return new RowColors((1 & 0x1f) != 0 ? graphics.ColorValues.UNSPECIFIED : 0L, (0x1f & 2) != 0 ? graphics.ColorValues.UNSPECIFIED : 0L,
                        (0x1f & 4) != 0 ? graphics.ColorValues.UNSPECIFIED : 0L, (0x1f & 8) != 0 ? graphics.ColorValues.UNSPECIFIED : fallback, graphics.ColorValues.UNSPECIFIED);
            case 10:
                return new PrimaryButtonShape(Float.NaN, Float.NaN, Float.NaN);
            case 11:
                return new RowStyle(null, shapes.ShapeDefaults.DEFAULT);
            case 12:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                {
                    int liteCompanion = FinancialConnectionsSheetLiteActivity.M;
                    return new lite.LiteState(0);
                }
            case 14:
                return 33554432;
            case 15:
                return Calendar.getInstance().getTimeInMillis();
            case 16:
                return AccountHolder$Type.a();
            case 17:
                return Balance$Type.a();
            case 18:
                return BalanceRefresh$BalanceRefreshStatus.a();
            case 19:
                return LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod.a();
            case 20:
                return OwnershipRefresh$Status.a();
            case 21:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                // Returned as a value, not thrown, unlike the messages for indices 24 to 27 and
                // the default.
                return "Couldn't find an instance of InitializationDataSource. Are you instantiating CustomerSheet unconditionally in your app?";
            case 23:
                {
                    int nativeCompanion = FinancialConnectionsSheetNativeActivity.T;
                    return states.NativeStates.INITIAL;
                }
            case 24:
                // Indices 24 to 27 always throw, so invoke never returns normally for them.
                throw new IllegalStateException("No NavHostController provided");
            case 25:
                throw new IllegalStateException("No TestMode provided");
            case 26:
                throw new IllegalStateException("No ImageLoader provided");
            case 27:
                throw new IllegalStateException("No TopAppBarHost provided");
            case 28:
                return EnumSerializers.create("Size", ComponentSize.values(), new String[]{"x-small", "small", "medium"},
                        new Annotation[][]{null, null, null});
            default:
                throw new IllegalStateException("no Typography provided");
        }
        return result;
    }
}
