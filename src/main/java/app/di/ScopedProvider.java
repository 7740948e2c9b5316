/*
 * Resolves a value on each get. Kind 0 treats source as a ProviderHolder and returns its primary
 * provider's value, rejecting null. Any other kind wraps field c of an o5.f_2 source in a new
 * u9.a.
 */
package app.di;

import dagger.internal.Provider;

/**
 * Provider holder for scoped dependencies.
 */
public final class ScopedProvider implements Provider {
    public final int kind;
    public final Object source;

    public ScopedProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    // primary is read at call time, so it may be assigned after this provider is
                    // built, but it must be set before get.
                    ua.d_2 component = (ua.d_2) ((ProviderHolder) source).primary.get();
                    if (component == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    return component;
                }
            default:
                return new u9.a((o5.f_2) ((o5.f_2) source).c);
        }
    }
}
