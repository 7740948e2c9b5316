// Stand-in for the runtime's module-internal updateChangedFlags; forwards to it.
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = ChangedFlagsBridge.update(flags)
