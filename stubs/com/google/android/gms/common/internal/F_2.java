// Stand-in for the services precondition checks (argument, state, null and empty-string checks).
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class F_2 {
    public static void a(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }

    public static String e(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static <T> T g(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    public static void i(String message, boolean condition) {
        if (!condition) throw new IllegalStateException(message);
    }
}
