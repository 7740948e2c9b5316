// Stand-in for the activity library's ComponentActivity under its obfuscated member names (I, b, f_3, l()); like the
// library, it registers the observers that cancel pending input on stop and clean up on destroy.
package androidx.activity;

import android.content.Context;

public class ComponentActivity extends base.LifecycleActivity {
    public static int I;

    /** Holder of the context handed to context-aware listeners. */
    public static final class ContextHolder {
        public Context b;
    }

    public final ContextHolder b = new ContextHolder();
    public final backnav.DecorDrawListener f_3 = new backnav.DecorDrawListener(this);
    private androidx.lifecycle.q0_2 store;

    public ComponentActivity() {
        lifecycle.addObserver(new backnav.ActivityLifecycleObserver(this, 0));
        lifecycle.addObserver(new backnav.ActivityLifecycleObserver(this, 1));
    }

    /** The activity's view-model store, made on first use. */
    public androidx.lifecycle.q0_2 l() {
        if (store == null) {
            store = new androidx.lifecycle.q0_2();
        }
        return store;
    }
}
