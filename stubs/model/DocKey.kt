// Stand-in for a document key ordered by path, with the shared empty key set.
package model

data class DocKey(@JvmField val path: String) : Comparable<DocKey> {
    override fun compareTo(other: DocKey) = path.compareTo(other.path)

    companion object {
        @JvmField val EMPTY_SET = collection.SortedKeySet()
    }
}
