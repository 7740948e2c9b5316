// Stand-in for the soft-keyboard controller of a view.
package keyboard

import android.view.View

class KeyboardControl(@JvmField val view: View)
