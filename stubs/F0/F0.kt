// Stand-in for a browser-tab intent builder, an eight-dependency factory and a read-only list iterator.
package F0

import android.content.Context
import android.content.Intent
import android.net.Uri

class Y_2 {
    @JvmField val c = Intent(Intent.ACTION_VIEW)
    @JvmField var options = 0

    fun c() = apply { options++ }

    fun b() = this

    fun A(context: Context, uri: Uri) = context.startActivity(c.setData(uri))
}

class Z_2(
    @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
    @JvmField val e: Any?, @JvmField val f: Any?, @JvmField val g: Any?, @JvmField val h: Any?,
)

class q_2(private val list: List<Any?>, private var i: Int) : MutableListIterator<Any?> {
    override fun hasNext() = i < list.size
    override fun next(): Any? = if (hasNext()) list[i++] else throw NoSuchElementException()
    override fun hasPrevious() = i > 0
    override fun previous(): Any? = if (hasPrevious()) list[--i] else throw NoSuchElementException()
    override fun nextIndex() = i
    override fun previousIndex() = i - 1
    override fun remove() = throw UnsupportedOperationException()
    override fun set(element: Any?) = throw UnsupportedOperationException()
    override fun add(element: Any?) = throw UnsupportedOperationException()
}
