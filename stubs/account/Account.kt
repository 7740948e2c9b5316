// Stand-in for the account coordinator and the wallet account parcel (called members only).
package account

import android.os.Parcel
import android.os.Parcelable

class AccountCoordinator(@JvmField val logger: Any?, @JvmField val sessionRepository: Any?)

open class WalletAccount : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
    companion object CREATOR : Parcelable.Creator<WalletAccount> {
        override fun createFromParcel(source: Parcel) = WalletAccount()
        override fun newArray(size: Int) = arrayOfNulls<WalletAccount>(size)
    }
}
