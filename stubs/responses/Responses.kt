// Stand-in for a response and its body holder.
package responses

open class ResponseHolder(@JvmField val value: Any? = null) { open fun content() = value }

class ResponseWrapper(@JvmField val body: ResponseHolder?)
