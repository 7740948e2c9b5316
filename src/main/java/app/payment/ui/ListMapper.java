/*
 * Reads the current value of every StateFlow in a list and reduces those values to one result
 * chosen by kind. The result is the first non-null value as a MappedItem, the concatenation of
 * list-valued states, a joined string, or a plain copy of the values. Each call takes a new
 * snapshot of the values, so repeated calls give up-to-date results as the flows change. Kinds
 * 0–12 need states to be an ArrayList. Other kinds need a vb.b_2. A wrong container type only
 * fails when invoke runs.
 */
package app.payment.ui;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import app.ui.mapping.MappedItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

public final class ListMapper implements Function0 {
    public final AbstractList states;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ArrayList list = (ArrayList) this.states;
                // collectionSizeOrDefault returns the list's size for any Collection, so the
                // destination is sized exactly; three states give capacity 3.
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                // Values are copied once per call. The reduction works on this snapshot and does
                // not see later changes to the states. Every element must be a StateFlow.
                for (StateFlow it : (ArrayList<StateFlow>) list) {
                    destination.add(it.getValue());
                }
                // The result is cast to MappedItem, so firstOrNull must return a MappedItem or null.
                return (MappedItem) CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(destination));
            }
            // Kinds 1, 2 and 7 repeat the kind-0 reduction. With values [null, a, b] they return
            // a, and with all nulls or an empty list they return null.
            case 1: {
                ArrayList list = (ArrayList) this.states;
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (StateFlow it : (ArrayList<StateFlow>) list) {
                    destination.add(it.getValue());
                }
                return (MappedItem) CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(destination));
            }
            case 2: {
                ArrayList list = (ArrayList) this.states;
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (StateFlow it : (ArrayList<StateFlow>) list) {
                    destination.add(it.getValue());
                }
                return (MappedItem) CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(destination));
            }
            // flatten concatenates list-valued states in list order, so [[a], [], [b, c]] becomes
            // [a, b, c]. Every value must be an Iterable for this to work. Kinds 4, 5, 8, 10, 11
            // and 12 do the same.
            case 3: {
                ArrayList list = (ArrayList) this.states;
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (StateFlow it : (ArrayList<StateFlow>) list) {
                    destination.add(it.getValue());
                }
                return CollectionsKt.flatten(CollectionsKt.toList(destination));
            }
            case 4: {
                ArrayList list = (ArrayList) this.states;
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (StateFlow it : (ArrayList<StateFlow>) list) {
                    destination.add(it.getValue());
                }
                return CollectionsKt.flatten(CollectionsKt.toList(destination));
            }
            case 5: {
                ArrayList list = (ArrayList) this.states;
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (StateFlow it : (ArrayList<StateFlow>) list) {
                    destination.add(it.getValue());
                }
                return CollectionsKt.flatten(CollectionsKt.toList(destination));
            }
            case 6: {
                ArrayList list = (ArrayList) this.states;
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (StateFlow it : (ArrayList<StateFlow>) list) {
                    destination.add(it.getValue());
                }
                // Joins the values with an empty separator, prefix and postfix. A limit of -1
                // means no truncation, so "..." never appears. For example, values "42", "4242"
                // give "424242", and an empty list gives "".
                return CollectionsKt.joinToString(destination, "", "", "", -1, "...", null);
            }
            case 7: {
                ArrayList list = (ArrayList) this.states;
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (StateFlow it : (ArrayList<StateFlow>) list) {
                    destination.add(it.getValue());
                }
                return (MappedItem) CollectionsKt.firstOrNull(CollectionsKt.filterNotNull(destination));
            }
            case 8: {
                ArrayList list = (ArrayList) this.states;
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (StateFlow it : (ArrayList<StateFlow>) list) {
                    destination.add(it.getValue());
                }
                return CollectionsKt.flatten(CollectionsKt.toList(destination));
            }
            case 9: {
                ArrayList list = (ArrayList) this.states;
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (StateFlow it : (ArrayList<StateFlow>) list) {
                    destination.add(it.getValue());
                }
                // Returns the first non-null value, like kind 0, but without building a filtered
                // copy. Each value is cast before the null check, so any non-null non-MappedItem
                // value throws ClassCastException even if a MappedItem comes later.
                Iterator iterator = destination.iterator();
                MappedItem item;
                while (iterator.hasNext()) {
                    item = (MappedItem) iterator.next();
                    if (item != null) {
                        return item;
                    }
                }
                // Reached when every value is null or the list is empty.
                return null;
            }
            case 10: {
                ArrayList list = (ArrayList) this.states;
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (StateFlow it : (ArrayList<StateFlow>) list) {
                    destination.add(it.getValue());
                }
                return CollectionsKt.flatten(CollectionsKt.toList(destination));
            }
            case 11: {
                ArrayList list = (ArrayList) this.states;
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (StateFlow it : (ArrayList<StateFlow>) list) {
                    destination.add(it.getValue());
                }
                return CollectionsKt.flatten(CollectionsKt.toList(destination));
            }
            case 12: {
                ArrayList list = (ArrayList) this.states;
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (StateFlow it : (ArrayList<StateFlow>) list) {
                    destination.add(it.getValue());
                }
                return CollectionsKt.flatten(CollectionsKt.toList(destination));
            }
            default: {
                // The default kind reads the states through listIterator(0) rather than a
                // for-each. The result is a list of all values in order, nulls included.
                vb.b_2 list = (vb.b_2) this.states;
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                ListIterator iterator = list.listIterator(0);
                while (true) {
                    F0.q_2 listIterator = (F0.q_2) iterator;
                    if (!listIterator.hasNext()) {
                        // Returns once the iterator is exhausted, so an empty list passes an empty
                        // destination to toList.
                        return CollectionsKt.toList(destination);
                    }
                    destination.add(((StateFlow) listIterator.next()).getValue());
                }
            }
        }
    }

    /**
     * The constructor does not check that the kind matches the container type, so a mismatch only
     * surfaces in invoke.
     */
    public ListMapper(AbstractList states, int kind) {
        this.kind = kind;
        this.states = states;
    }
}
