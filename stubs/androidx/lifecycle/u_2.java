// Stand-in for the lifecycle observer that binds a back state to an activity; keeps its inputs and the events it saw.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class u_2 implements C_2 {
    public final int kind;
    public final Object state;
    public final Object owner;
    public final List<r_2> events = new ArrayList<>();

    public u_2(int kind, Object state, Object owner) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void l(E_2 owner, r_2 event) {
        events.add(event);
    }
}
