// Stand-in for the renamed ui modifier types, alignments, modifier materializer and launch controller (called members only).
package ui

import kotlin.coroutines.CoroutineContext

interface Modifier { companion object : ModifierCompanion }

interface ModifierCompanion : Modifier, ComposeModifier

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: runtime.Composer, modifier: Modifier): Modifier = modifier.also { composer.rec("materialize", it) }
}

// Biases: NaN marks the axis an alignment does not set.
object Alignments {
    @JvmField val center = g0.g_2(0f, 0f)
    @JvmField val centerVertically = g0.g_2(Float.NaN, 0f)
    @JvmField val top = g0.g_2(Float.NaN, -1f)
    @JvmField val start = g0.g_2(-1f, Float.NaN)
}

class LaunchController(@JvmField val launchState: Any?, @JvmField val provider: Any?, @JvmField val workContext: CoroutineContext, @JvmField val serviceProvider: Any?, @JvmField val key: String)
