// Stand-in for the sheet configuration types: app configuration, availability, mode, screen, start and source configs.
package config

import android.os.Parcel
import safeparcel.Model
import safeparcel.creator

open class AppConfiguration(@JvmField val flagged: Boolean = false) {
    fun isFlagged() = flagged
}

enum class Availability { ENABLED, DISABLED }

enum class ConfigMode { Automatic, Manual }

open class Screen

data class StartConfig(@JvmField val id: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(id)
    companion object { @JvmField val CREATOR = creator { StartConfig(it.readString()) } }
}

data class SourceConfig(@JvmField val id: String?) : Model() {
    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(id)
    companion object { @JvmField val CREATOR = creator { SourceConfig(it.readString()) } }
}
