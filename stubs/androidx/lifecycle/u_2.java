// Stand-in for the lifecycle observer that binds a back state to an activity; keeps its inputs and the events it saw.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class u_2 implements LifecycleEventObserver {
    public final int kind;
    public final Object state;
    public final Object owner;
    public final List<Lifecycle.Event> events = new ArrayList<>();

    public u_2(int kind, Object state, Object owner) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        events.add(event);
    }
}
