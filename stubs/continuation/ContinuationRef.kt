// Stand-in for a continuation handle passed to suspend calls made by reference.
package continuation

class ContinuationRef(@JvmField val delegate: kotlin.coroutines.Continuation<Any?>)
