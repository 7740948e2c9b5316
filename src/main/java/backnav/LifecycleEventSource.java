package backnav;

import androidx.lifecycle.E_2;

/**
 * A lifecycle source that also exposes its current BackState.
 */
public interface LifecycleEventSource extends E_2 {
    BackState getState();
}
