// Stand-in for editable key-value preferences, their keys, and the producer of a preferences file.
package prefs

import android.content.Context
import java.io.File

data class PreferenceKey(@JvmField val name: String)

class EditablePreferences {
    private val map = LinkedHashMap<PreferenceKey, Any?>()

    fun asMap(): Map<PreferenceKey, Any?> = LinkedHashMap(map)

    fun set(key: PreferenceKey, value: Any?) { map[key] = value }

    fun remove(key: PreferenceKey) { map.remove(key) }
}

open class PreferencesFileProducer(@JvmField val context: Context, @JvmField val name: String) : () -> File {
    override fun invoke() = File(context.filesDir, "datastore/$name.preferences_pb")
}
