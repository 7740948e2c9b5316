// Stand-in for the composer's empty-slot marker returned on first composition.
package runtime

object EmptySlot
