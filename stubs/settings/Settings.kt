// Stand-in for the display mode enum and a settings entry (called members only).
package settings

enum class DisplayMode { DEFAULT, COMPACT, EXPANDED }

class SettingsEntry(@JvmField val key: String?, @JvmField val value: Any?)
