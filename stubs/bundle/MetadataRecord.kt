// Stand-in for a saved bundle's metadata record.
package bundle

data class MetadataRecord(@JvmField val id: String?, @JvmField val createTime: Long)
