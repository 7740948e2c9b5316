// Stand-in for animation helpers: a clock that mirrors its state's play time, value holders and a visibility scope.
package animation

import androidx.compose.runtime.MutableState

class ClockState(@JvmField val playTimeState: MutableState<Any?>)

class AnimationClock(@JvmField var state: ClockState?) {
    @JvmField var lastPlayTime = 0L
}

data class AnimationValues(val value: Float) {
    companion object { @JvmStatic fun of(value: Float) = AnimationValues(value) }
}

interface VisibilityScope
