/*
 * Every call to a returns the k_2 given at construction, whatever forceRefresh is.
 */
package app.di;

import app.wiring.k_2;

/**
 * Provider for settings.
 */
public final class SourceProvider implements P7.b_2 {
    public final k_2 settings;

    public SourceProvider(k_2 settings) {
        this.settings = settings;
    }

    @Override
    public final k_2 a(boolean forceRefresh) {
        return settings;
    }
}
