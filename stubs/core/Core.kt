// Stand-in for core helpers: API version, parcelable records and logger.
package core

import android.os.Parcel
import safeparcel.Model
import safeparcel.creator

fun interface ApiVersion {
    fun asString(): String
}

data class CoreDetails(@JvmField val text: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(text)
    companion object { @JvmField val CREATOR = creator { CoreDetails(it.readString()) } }
}

data class CoreEntry(@JvmField val text: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(text)
    companion object { @JvmField val CREATOR = creator { CoreEntry(it.readString()) } }
}

data class CoreRecord(@JvmField val text: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(text)
    companion object { @JvmField val CREATOR = creator { CoreRecord(it.readString()) } }
}

fun interface Logger {
    fun error(message: String, t: Throwable?)
}

object Loggers {
    @JvmField val fallback = Logger { m, t -> android.util.Log.e("Logger", m, t) }
    @JvmField val silent = Logger { _, _ -> }
}
