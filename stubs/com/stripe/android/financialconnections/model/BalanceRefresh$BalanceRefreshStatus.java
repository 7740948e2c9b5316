// Stand-in for a connections-model enum; a() builds its serializer.
package com.stripe.android.financialconnections.model;

public enum BalanceRefresh$BalanceRefreshStatus {
    UNKNOWN;

    public static Object a() {
        return new kotlinx.serialization.internal.EnumSerializer<>("BalanceRefresh.BalanceRefreshStatus", values());
    }
}
