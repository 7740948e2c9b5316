/*
 * Lazily builds one ProviderHolder, shared through a volatile static field and guarded by
 * double-checked locking. The first call to getComponent fills primary from the given Application
 * and secondary from FactoryProvider kind 6; later calls return that holder and ignore their
 * argument.
 */
package app.di;

import H9.j_2;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Dependency component singleton.
 */
public final class ComponentSingleton {
    public static volatile ProviderHolder cachedComponent;
    
    public static final ComponentSingleton instance = new ComponentSingleton();
    
    public ProviderHolder getComponent(Application app) {
        ProviderHolder holder = cachedComponent;
        
        if (holder == null) {
            synchronized (this) {
                // Read again under the lock, so a thread that waited does not build a second
                // holder.
                holder = cachedComponent;
                
                if (holder == null) {
                    ComponentSingleton singleton = new ComponentSingleton();
                    holder = new ProviderHolder();
                    
                    Factory appSource = InstanceFactory.create(app);
                    holder.primary = DoubleCheck.provider(new j_2(singleton, appSource));
                    holder.secondary = DoubleCheck.provider(new FactoryProvider(singleton));
                    
                    cachedComponent = holder;
                }
            }
        }
        
        return holder;
    }
}
