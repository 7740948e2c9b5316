// Stand-in for the element models passed to list, banner and details composables.
package elements

open class ElementCallbacks
open class ElementItem
open class ElementSpec : java.io.Serializable
open class ElementStyle
open class ExpandedElement
