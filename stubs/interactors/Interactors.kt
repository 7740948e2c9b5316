// Stand-in for the confirm, mandate and selection interactors (called members only).
package interactors

class ConfirmInteractor(@JvmField val settings: Settings) {
    class Settings(@JvmField val isDisabled: Boolean)

    @JvmField var confirmCount = 0
    fun confirm() { confirmCount++ }
}

/** The mandate state lives in owner.store.state (a value flow of MandateState). */
class MandateInteractor(@JvmField val owner: Owner) {
    class Owner(@JvmField val store: Store)
    class Store(@JvmField val state: Any?)
}

class SelectionInteractor(@JvmField val selection: Any?)
