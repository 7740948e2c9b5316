// Stand-in for a text input host view.
package textinput

import android.view.View

class TextInputHost(@JvmField val view: View)
