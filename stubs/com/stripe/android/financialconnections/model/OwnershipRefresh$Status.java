// Stand-in for a connections-model enum; a() builds its serializer.
package com.stripe.android.financialconnections.model;

public enum OwnershipRefresh$Status {
    UNKNOWN;

    public static Object a() {
        return new kotlinx.serialization.internal.EnumSerializer<>("OwnershipRefresh.Status", values());
    }
}
