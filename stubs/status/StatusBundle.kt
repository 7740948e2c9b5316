// Stand-in for the status model: two codes and a bundle.
package status

import android.os.Bundle

data class StatusBundle(@JvmField val statusCode: Int, @JvmField val resultCode: Int, @JvmField val extras: Bundle?)
