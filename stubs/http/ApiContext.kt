// Stand-in for the API context type (called members only).
package http

// Over the inputs it was built from.
open class ApiContext(vararg @JvmField val deps: Any?)
