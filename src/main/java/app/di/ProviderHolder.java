package app.di;

/**
 * Dependency Provider Container
 */
public final class ProviderHolder {
    /**
     * The fields are mutable so ComponentSingleton can fill them after construction.
     */
    public Ba.h_2 primary;
    public Ba.h_2 secondary;

    public ProviderHolder(Ba.h_2 primary, Ba.h_2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves both fields null until they are assigned.
     */
    public ProviderHolder() {}
}
