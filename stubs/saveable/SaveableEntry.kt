// Stand-in for a saveable registry entry: a value and the saver that turns it into a saveable form.
package saveable

fun interface EntrySaver { fun save(entry: SaveableEntry, value: Any): Any? }

class SaveableEntry(@JvmField val saver: EntrySaver, @JvmField var value: Any?)
