package backnav;

import androidx.lifecycle.q0_2;

/**
 * Mutable holder for one store reference. The reference is null until it is assigned.
 */
public final class StoreHolder {
    public q0_2 store;
}
