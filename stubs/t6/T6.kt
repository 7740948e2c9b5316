// Stand-in for an obfuscated parcelable result put into an intent.
package t6

data class e_2(override val v: String? = null) : model.ValueParcel() { companion object { @JvmField val CREATOR = model.ValueCreator(::e_2) } }
