// Stand-in for a load state: initial, open, leveled (ordered by level) and final.
package loadstate

abstract class LoadState {
    open val level: Int get() = 0
}

class InitialState private constructor() : LoadState() {
    companion object { @JvmField val INSTANCE = InitialState() }
}

class OpenState : LoadState()

data class LeveledState(override val level: Int) : LoadState()

class FinalState(@JvmField val result: Any?) : LoadState()
