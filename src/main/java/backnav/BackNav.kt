package backnav

import android.app.Activity
import android.view.ViewTreeObserver

/** Back-navigation state of an activity, bound to its lifecycle by an observer. */
class BackState

/** Runs the pending work once the decor view has drawn; detached when the activity is destroyed. */
class DecorDrawListener(@JvmField val activity: Activity) : Runnable, ViewTreeObserver.OnDrawListener {
    @JvmField var pending: Runnable? = null

    override fun onDraw() {
        if (pending != null) activity.window.decorView.post(this)
    }

    override fun run() {
        val work = pending
        pending = null
        work?.run()
    }
}

/** Back press dispatcher: with no handler of its own it runs the fallback. */
class BackDispatcher(@JvmField val fallback: Runnable?) {
    fun onBackPressed() {
        fallback?.run()
    }
}
