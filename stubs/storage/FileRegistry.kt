// Stand-in for the registry of files open by a data store, guarded by one lock.
package storage

object FileRegistry {
    @JvmField val lock = Any()
    @JvmField val activeFiles = LinkedHashSet<String>()
}
