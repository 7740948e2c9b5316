/*
 * Helpers for the compose tests: drawn runs a block against a cleared Calls log and returns its
 * entries, m runs a flag value through the Compose runtime's updateChangedFlags, and a0 and a1
 * build callbacks that return null or echo their argument.
 */
package app.ui.compose

import callbacks.NoArgCallback
import callbacks.OneArgCallback
import lang.Calls

fun drawn(b: () -> Any?): List<List<Any?>> { Calls.log.clear(); b(); return Calls.log.toList() }
fun m(i: Int) = androidx.compose.runtime.updateChangedFlags(i)
fun a0(): NoArgCallback = object : NoArgCallback { override fun invoke(): Any? = null }
fun a1(): OneArgCallback = object : OneArgCallback { override fun invoke(p1: Any?) = p1 }
