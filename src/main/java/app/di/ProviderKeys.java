/*
 * Shared FactoryProvider instances for kinds 0 to 5. Each value is whatever get returns for that
 * kind; for example, clockFactory is kind 1 and yields Boolean.FALSE.
 */
package app.di;

/**
 * Provider Keys Registry
 */
public abstract class ProviderKeys {
    public static final FactoryProvider cacheFactory = new FactoryProvider(0);
    public static final FactoryProvider clockFactory = new FactoryProvider(1);
    public static final FactoryProvider sessionFactory = new FactoryProvider(2);
    public static final FactoryProvider prefsFactory = new FactoryProvider(3);
    public static final FactoryProvider timerFactory = new FactoryProvider(4);
    public static final FactoryProvider localeFactory = new FactoryProvider(5);
}
