package app.storage

import W1.b_2
import W1.e_2

/** Used values kept in string sets, one set per label key, with a count and the last value written. */
class UsageDateStore {
    fun findKeyFor(prefs: b_2, value: String): e_2<*>? =
        prefs.a().entries.firstOrNull { (it.value as? Set<*>)?.contains(value) == true }?.key

    @Suppress("UNCHECKED_CAST")
    fun removeValue(prefs: b_2, value: String) {
        val key = findKeyFor(prefs, value) as e_2<Set<String>>? ?: return
        prefs.f(key, (prefs[key] as Set<String>) - value)
    }

    companion object {
        val lastValueKey = e_2<String>("last_used_value")
        val countKey = e_2<Long>("used_value_count")
    }
}
