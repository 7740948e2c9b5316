// Stand-in for cache pieces: disk-cache entries and edits, and a holder purged against the ids in use.
package cache

import android.util.LongSparseArray
import java.io.File
import java.io.FilterOutputStream
import java.io.OutputStream

class CacheEntry(@JvmField val directory: File, @JvmField val key: String) {
    @JvmField var readable = false
    @JvmField var currentEditor: Any? = null

    fun getCleanFile(index: Int) = File(directory, "$key.$index")
    fun getDirtyFile(index: Int) = File(directory, "$key.$index.tmp")
}

class CacheOutputStream(@JvmField val editor: Any?, out: OutputStream) : FilterOutputStream(out)

class DiskCache(@JvmField val directory: File, @JvmField val valueCount: Int) {
    companion object {
        @JvmField val NULL_OUTPUT_STREAM: OutputStream = OutputStream.nullOutputStream()

        // Commits the dirty files of the editor's entry (or drops them) and detaches the editor.
        @JvmStatic fun completeEdit(cache: DiskCache, editor: app.payment.TaggedPayload, success: Boolean) {
            synchronized(cache) {
                val entry = editor.payload as CacheEntry
                check(entry.currentEditor === editor)
                for (i in 0 until cache.valueCount) {
                    val dirty = entry.getDirtyFile(i)
                    if (success && dirty.exists()) dirty.renameTo(entry.getCleanFile(i)) else dirty.delete()
                }
                if (success) entry.readable = true
                entry.currentEditor = null
            }
        }
    }
}

class CacheHolder {
    @JvmField val entries = HashMap<Long, Any?>()
    @JvmField var purges = 0
}

object CacheCleaner {
    // Drops every entry whose id is not among the ids still in use.
    @JvmStatic fun purge(holder: CacheHolder, inUse: LongSparseArray<*>) {
        synchronized(holder) {
            holder.entries.keys.removeAll { inUse.indexOfKey(it) < 0 }
            holder.purges++
        }
    }
}
