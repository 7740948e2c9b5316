// Stand-in for the renamed runtime's mutable state, backed by a snapshot state.
package U;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class W_2<T> {
    public final MutableState<T> s;

    public W_2(T value) {
        s = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public T getValue() {
        return s.getValue();
    }

    public void setValue(T value) {
        s.setValue(value);
    }
}
