// Stand-in for the lifecycle event observer taking the renamed owner and event types; bridges real lifecycle events to l().
package androidx.lifecycle;

public interface C_2 extends LifecycleEventObserver {
    void l(E_2 owner, r_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        l(source instanceof E_2 ? (E_2) source : null, r_2.valueOf(event.name()));
    }
}
