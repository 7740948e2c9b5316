package app.ui.compose;

public final class Placeholders {
    private Placeholders() {
    }

    /** Draws the placeholder content; records the call in lang.Calls. */
    public static void show(int flags, runtime.Composer composer) {
        lang.Calls.add("placeholder", flags);
    }
}
