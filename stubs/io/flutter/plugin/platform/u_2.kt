// Stand-in for the online-state tracker: a_2 holds the current state, e sets it.
package io.flutter.plugin.platform

class u_2(@JvmField var a_2: Int) {
    fun e(state: Int) { a_2 = state }
}
