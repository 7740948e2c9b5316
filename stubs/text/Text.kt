// Stand-in for string-building helpers and a provision of a string.
package text

object StringBuilderUtil {
    @JvmStatic fun appendAndBuild(sb: StringBuilder, value: Int, end: Char) = sb.append(value).append(end).toString()
}

object StringBuilders {
    @JvmStatic fun appendAndBuild(sb: StringBuilder, value: String?, end: String) = sb.append(value).append(end).toString()
}

class StringProvision(@JvmField val value: String) : dagger.internal.Factory<Any?> { override fun get() = value }
