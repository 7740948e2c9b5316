// Stand-in for the lazy-list scope: records each item entry [key, contentType, content] instead of laying it out.
@file:Suppress("UNCHECKED_CAST")
package F

open class i_2 {
    @JvmField val entries = ArrayList<List<Any?>>()

    open fun a(key: Any?, contentType: Any?, content: Any?) {
        entries.add(listOf(key, contentType, content))
    }

    open fun c(count: Int, key: Any?, contentType: Any?, itemContent: Any?) {
        for (i in 0 until count) a((key as ((Int) -> Any?)?)?.invoke(i), (contentType as ((Int) -> Any?)?)?.invoke(i), itemContent)
    }

    companion object {
        @JvmStatic fun b(scope: i_2, key: Any?, content: Any?, mask: Int) = scope.a(key, null, content)
        @JvmStatic fun d(scope: i_2, content: Any?) = scope.a(null, null, content)
    }
}
