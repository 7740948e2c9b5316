/*
 * Lets a CancellationSignal be handed to CancellationSupport.attach together with a callback,
 * through a shared two-argument function object kept in INSTANCE.
 */
package app.cancel

import android.os.CancellationSignal
import kotlin.jvm.internal.Lambda
import support.CancellationSupport

class CancellationAction(arity: Int) : Lambda<Unit>(arity), (CancellationSignal, () -> Any?) -> Unit {

    override fun invoke(cancellationSignal: CancellationSignal, callback: () -> Any?) {
        CancellationSupport.attach(cancellationSignal, callback)
    }

    companion object {
        @JvmField
        val INSTANCE = CancellationAction(2)
    }
}
