/*
 * Holds two mutable providers. The no-argument constructor leaves both null until
 * ComponentSingleton sets them, and ScopedProvider kind 0 reads primary.
 */
package app.di;

import dagger.internal.Provider;

/**
 * Dependency Provider Container
 */
public final class ProviderHolder {
    public Provider primary;
    public Provider secondary;

    public ProviderHolder(Provider primary, Provider secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public ProviderHolder() {}
}
