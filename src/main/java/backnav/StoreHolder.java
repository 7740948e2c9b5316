/*
 * Mutable holder for one ViewModelStore reference, null until assigned.
 */
package backnav;

import androidx.lifecycle.ViewModelStore;

public final class StoreHolder {
    public ViewModelStore store;
}
