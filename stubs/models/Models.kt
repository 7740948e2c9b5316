// Stand-in for the api model marker and the model values shown by the flow composables.
package models

interface ApiModel

data class ModelValue(override val v: String? = null) : model.ValueParcel() { companion object { @JvmField val CREATOR = model.ValueCreator(::ModelValue) } }

class ModelSelection(@JvmField val value: Any? = null)
