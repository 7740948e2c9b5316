// Stand-in for a country: ISO code and display name.
package country

data class Country(@JvmField val code: Code, @JvmField val name: String) {
    data class Code(@JvmField val value: String)

    constructor(code: String, name: String) : this(Code(code), name)
}
