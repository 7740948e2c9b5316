/*
 * Runs one of two lifecycle jobs, chosen by kind when the observer is built. With kind 0 it waits
 * for ON_STOP and cancels pending input events on the activity's decor view. With any other kind
 * it waits for ON_DESTROY, clears a reference and, unless the configuration is changing, the view
 * model store, then detaches the activity's draw listener from the decor view. Other events are
 * ignored in both modes.
 */
package backnav;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    // 0 cancels pending input on stop, anything else cleans up on destroy
    public final int kind;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                int stopMarker = ComponentActivity.I;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = this.activity.getWindow();
                    // peekDecorView returns null when the decor view has not been created yet, so
                    // a stop before any view exists does nothing and no view is forced into being.
                    View view = window == null ? null : window.peekDecorView();
                    if (view != null) {
                        view.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            default:
                ComponentActivity destroyed = this.activity;
                int destroyMarker = ComponentActivity.I;
                // clear() is skipped during a configuration change, so that work runs only when
                // the activity is really going away.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyed.b.b = null;
                    if (!destroyed.isChangingConfigurations()) {
                        destroyed.getViewModelStore().clear();
                    }
                    // The draw listener is removed both as a posted callback and as a draw
                    // observer, so neither path can call it after the activity is destroyed.
                    DecorDrawListener drawListener = destroyed.f_3;
                    Activity drawActivity = drawListener.activity;
                    drawActivity.getWindow().getDecorView().removeCallbacks(drawListener);
                    drawActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawListener);
                    return;
                }
                return;
        }
    }
}
