// Stand-in for a handle through which an option reports its result; keeps the last result.
package shared

class ResultHandle { @JvmField var result: Any? = null }
