// Stand-in for unnamed enums and composable arguments, and a parcelable payload.
package unnamed

enum class Alignment { LEFT, CENTER, RIGHT }

enum class ComponentSize { XSMALL, SMALL, MEDIUM }

class G_2

class w_2

class SectionInput(@JvmField val value: Any? = null)

data class Payload(override val v: String? = null) : model.ValueParcel() { companion object { @JvmField val CREATOR = model.ValueCreator(::Payload) } }
