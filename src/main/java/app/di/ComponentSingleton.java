package app.di;

import H9.j_2;

import android.app.Application;

/**
 * Dependency component singleton.
 */
public final class ComponentSingleton {
    /**
     * volatile so the unlocked read below sees a holder whose fields were set by another thread.
     */
    public static volatile ProviderHolder cachedComponent;
    
    public static final ComponentSingleton instance = new ComponentSingleton();
    
    /**
     * app is used only on the first call. Later calls return the cached holder whatever is passed.
     */
    public ProviderHolder getComponent(Application app) {
        ProviderHolder holder = cachedComponent;
        
        if (holder == null) {
            // The second read under the lock stops two threads from each building a holder.
            synchronized (this) {
                holder = cachedComponent;
                
                if (holder == null) {
                    ComponentSingleton singleton = new ComponentSingleton();
                    holder = new ProviderHolder();
                    
                    Ba.e_2 appSource = Ba.e_2.a(app);
                    holder.primary = Ba.c_2.b(new j_2(singleton, appSource));
                    holder.secondary = Ba.c_2.b(new FactoryProvider(singleton));
                    
                    // Published only after both fields are set.
                    cachedComponent = holder;
                }
            }
        }
        
        return holder;
    }
}
