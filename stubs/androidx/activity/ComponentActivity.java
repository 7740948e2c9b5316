// Stand-in for the activity library's ComponentActivity under its obfuscated member names (I, b, f_3); like the
// library, it registers the observers that cancel pending input on stop and clean up on destroy.
package androidx.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class ComponentActivity extends base.LifecycleActivity implements ViewModelStoreOwner {
    public static int I;

    /** Holder of the context handed to context-aware listeners. */
    public static final class ContextHolder {
        public Context b;
    }

    public final ContextHolder b = new ContextHolder();
    public final backnav.DecorDrawListener f_3 = new backnav.DecorDrawListener(this);
    private ViewModelStore store;

    public ComponentActivity() {
        lifecycle.addObserver(new backnav.ActivityLifecycleObserver(this, 0));
        lifecycle.addObserver(new backnav.ActivityLifecycleObserver(this, 1));
    }

    /** The activity's view-model store, made on first use. */
    @Override
    public ViewModelStore getViewModelStore() {
        if (store == null) {
            store = new ViewModelStore();
        }
        return store;
    }
}
