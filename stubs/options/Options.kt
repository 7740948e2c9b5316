// Stand-in for request options and remove-dialog options (no members are called).
package options

// Over the inputs it was built from.
open class RequestOptionsProvider(vararg @JvmField val deps: Any?)

class RemoveOptions
