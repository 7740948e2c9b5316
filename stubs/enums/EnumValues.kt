// Stand-in for the enum tables host-API messages index into (3: the query source).
package enums

enum class QuerySource { DEFAULT, SERVER, CACHE }

object EnumValues {
    @JvmStatic fun values(kind: Int): Array<out Enum<*>> = if (kind == 3) QuerySource.values() else emptyArray()
}
