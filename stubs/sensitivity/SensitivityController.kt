// Stand-in for the sensitive-content controller: reads and sets a view's content sensitivity.
package sensitivity

import android.os.Build
import android.view.View

open class SensitivityController(@JvmField val view: View) {
    open fun getContentSensitivity(): Int {
        check(Build.VERSION.SDK_INT >= 35) { "Content sensitivity needs API 35" }
        return view.contentSensitivity
    }

    open fun setContentSensitivity(sensitivity: Int) {
        check(Build.VERSION.SDK_INT >= 35) { "Content sensitivity needs API 35" }
        view.contentSensitivity = sensitivity
    }
}
