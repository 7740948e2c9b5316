// Stand-in for a bottom sheet's state.
package sheets

class SheetState(@JvmField var visible: Boolean)
