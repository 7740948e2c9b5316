// Stand-in for the default locale list; reads the platform list (called members only).
package x1

import android.os.LocaleList
import java.util.Locale

class c_2(@JvmField val a: LocaleList) {
    fun d() = a.isEmpty
    fun b(index: Int): Locale? = a.get(index)

    companion object { @JvmStatic fun c() = c_2(LocaleList.getDefault()) }
}
