// Stand-in for loggers: a silent one, and the store's level logger (1 debug, 2 warning) writing to android.util.Log.
package logging

import android.util.Log

fun interface Logger { fun log(message: String) }

object Loggers {
    @JvmField val silent = Logger { }
}

object SavedCardItem {
    @JvmField var debugEnabled = false

    @JvmStatic fun isDebugEnabled() = debugEnabled

    @JvmStatic fun log(level: Int, tag: String, format: String, vararg args: Any?) {
        if (level >= 2 || debugEnabled) Log.println(if (level >= 2) Log.WARN else Log.DEBUG, tag, String.format(format, *args))
    }
}
