// Stand-in for the session repository, its event handler and the saved card result (called members only).
package session

class SaveCardResult(@JvmField val json: String, @JvmField val displayName: String? = null, @JvmField val details: String? = null, @JvmField val isSelected: Boolean = false)

class SessionEventHandler(@JvmField val sink: Any?, @JvmField val logger: Any?)

class SessionRepository(@JvmField val config: Any?, @JvmField val configuration: Any?, @JvmField val locale: java.util.Locale, @JvmField val context: Any?, @JvmField val executor: Any?)
