/*
 * Lifecycle owner that also reports its current back-navigation state.
 */
package backnav;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleEventSource extends LifecycleOwner {
    BackState getState();
}
