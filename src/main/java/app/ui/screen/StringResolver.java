package app.ui.screen;

import app.text.ResolvableString;

/**
 * Builds resource-backed texts, and holds the label and themed-button composables, which record
 * what they draw in lang.Calls.
 */
public final class StringResolver {
    private StringResolver() {
    }

    /** A text resolved later from the string resource resId, formatted with args. */
    public static ResolvableString resolve(int resId, Object[] args, java.util.List transformations) {
        return new ResolvableString(resId, args);
    }

    public static ResolvableString resolvableString(int resId) {
        return new ResolvableString(resId);
    }

    public static void labelText(String text, g0.o_2 modifier, boolean enabled, boolean visible, U.p_2 composer, int changed, int defaults) {
        lang.Calls.add("labelText", text, modifier, enabled, visible, changed, defaults);
    }

    public static void button(callbacks.NoArgCallback onClick, ui.ComposeModifier modifier, boolean enabled, material.ElevationSpec elevation, shapes.CornerShape shape, Object border, material.ColorSpec colors, layout.PaddingSpec padding, lambdas.ComposableLambda content, runtime.Composer composer, int changed, int defaults) {
        lang.Calls.add("button", onClick, modifier, enabled, elevation, shape, border, colors, padding, content, changed, defaults);
    }
}
