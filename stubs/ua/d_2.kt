// Stand-in for the process-wide component (called members only): built over the application.
package ua

open class d_2(@JvmField val application: Any? = null)
