// Stand-in for the wallet items, request and screen state (called members only).
package wallet

import android.os.Parcel
import common.ErrorText
import safeparcel.Model
import safeparcel.creator

/**
 * Each item parcels only its id; WalletState.copyWithDefaults takes no loading argument, so
 * loading always comes from state, and mask bit 2 is ignored.
 */
data class WalletItemA(@JvmField val id: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(id)
    companion object { @JvmField val CREATOR = creator { WalletItemA(it.readString()) } }
}

data class WalletItemB(@JvmField val id: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(id)
    companion object { @JvmField val CREATOR = creator { WalletItemB(it.readString()) } }
}

data class WalletItemC(@JvmField val id: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(id)
    companion object { @JvmField val CREATOR = creator { WalletItemC(it.readString()) } }
}

data class WalletItemD(@JvmField val id: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(id)
    companion object { @JvmField val CREATOR = creator { WalletItemD(it.readString()) } }
}

data class WalletRequest(@JvmField val json: String?)

data class WalletState(@JvmField val items: List<Any?>?, @JvmField val selected: Any?, @JvmField val loading: Boolean, @JvmField val error: ErrorText?) {
    companion object {
        /** Copy in which a set bit of [mask] keeps the field of [state] (bits: 0 items, 1 selected, 2 loading, 3 error). */
        @JvmStatic fun copyWithDefaults(state: WalletState, items: List<Any?>?, selected: Any?, error: ErrorText?, mask: Int) = WalletState(
            if (mask and 1 != 0) state.items else items,
            if (mask and 2 != 0) state.selected else selected,
            state.loading,
            if (mask and 8 != 0) state.error else error,
        )
    }
}
