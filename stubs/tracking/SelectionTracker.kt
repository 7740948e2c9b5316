// Stand-in for the selection tracker: keeps whether the last checked item could be selected.
package tracking

class SelectionTracker {
    @JvmField var canSelect = false
}
