/*
 * A string resource id with format arguments that Context.getString resolves, plus a plain display
 * message.
 */
package app.core.strings

import android.content.Context

class ResolvableString(val id: Int, vararg val args: Any?) {
    fun resolve(context: Context): String = context.getString(id, *args)
}

data class DisplayMessage(val text: String)
