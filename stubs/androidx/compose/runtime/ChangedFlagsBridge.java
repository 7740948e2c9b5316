// Stand-in bridge to the runtime's changed-flags update, which the library keeps module-internal.
package androidx.compose.runtime;

public final class ChangedFlagsBridge {
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
