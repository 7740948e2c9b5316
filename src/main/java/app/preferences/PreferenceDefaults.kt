package app.preferences

object PreferenceDefaults {
    fun getOrDefault(prefs: W1.b_2, key: W1.e_2<*>, default: Any?): Any? = prefs[key] ?: default
}
