// Stand-in for the bottom sheet values.
package bottomsheet

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }
