// Stand-in for the activity library's ComponentActivity under its obfuscated member names (I, b, f_3, l()).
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

    /** The activity's view-model store, made on first use. */
    public androidx.lifecycle.q0_2 l() {
        if (store == null) {
            store = new androidx.lifecycle.q0_2();
        }
        return store;
    }
}
