// Stand-in for obfuscated shared helpers: optional JSON string read, and a dialog composable that records its call.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

public final class c_2 {
    public static final List<Object[]> dialogs = new ArrayList<>();

    /** Null when the key is missing, JSON null, "null" or empty. */
    public static String R(JSONObject json, String key) {
        Object value = json.opt(key);
        if (value == null || value == JSONObject.NULL) return null;
        String text = value.toString();
        return text.isEmpty() || text.equals("null") ? null : text;
    }

    public static void f(Function0 onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long contentColor, Object properties,
            Object composer, int changed, int defaults) {
        dialogs.add(new Object[] {onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
                containerColor, contentColor, properties, composer, changed, defaults});
    }
}
