/*
 * Each method records a fixed tag with its data and flags; none of them records the composer
 * argument.
 */
package app.ui.compose;

/**
 * Shared composables of these screens. Each one records what it draws in lang.Calls.
 */
public final class Components {
    public static final float horizontalPadding = 16f;
    public static final float verticalPadding = 8f;

    /**
     * The constructor is private, so the class is used only through its static members.
     */
    private Components() {
    }

    /**
     * The timeout is recorded as given, with no range check.
     */
    public static void showTimed(long timeout, runtime.Composer composer, int flags) {
        lang.Calls.add("showTimed", timeout, flags);
    }

    public static void showEntry(model.Entry entry, runtime.Composer composer, int flags) {
        lang.Calls.add("showEntry", entry, flags);
    }

    public static void showEntryDetails(model.Entry entry, runtime.Composer composer, int flags) {
        lang.Calls.add("showEntryDetails", entry, flags);
    }

    /**
     * Takes flags before composer, unlike the other methods here.
     */
    public static void showDefault(int flags, runtime.Composer composer) {
        lang.Calls.add("showDefault", flags);
    }

    public static void showIndexed(int index, runtime.Composer composer, int flags) {
        lang.Calls.add("showIndexed", index, flags);
    }
}
