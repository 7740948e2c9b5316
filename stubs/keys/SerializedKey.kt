// Stand-in for a serializable key value.
package keys

import java.io.Serializable

data class SerializedKey(val value: String) : Serializable
