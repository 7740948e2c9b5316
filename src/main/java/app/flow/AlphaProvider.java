/*
 * Each call builds a new snapshot float state, starting at 0 when enabled is true and 1 otherwise.
 */
package app.flow;

public final class AlphaProvider implements functions.NoArgCallback {
    public final boolean enabled;

    public AlphaProvider(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(this.enabled ? 0.0F : 1.0F);
    }
}
