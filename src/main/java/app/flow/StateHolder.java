/*
 * Keeps one FlowState reference, fixed at construction and readable by anyone.
 */
package app.flow;

public final class StateHolder {
    public final FlowState source;

    public StateHolder(FlowState source) {
        this.source = source;
    }
}
