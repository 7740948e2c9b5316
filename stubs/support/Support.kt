// Stand-in for small platform supports: an API-level handler, cancellation hookup, reportable errors.
package support

import android.os.CancellationSignal

class ApiHandler(@JvmField val kind: Int, @JvmField val flag: Boolean)

object CancellationSupport {
    @JvmStatic fun attach(signal: CancellationSignal, callback: () -> Any?) = signal.setOnCancelListener { callback() }
}

object ReportSupport {
    @JvmStatic fun toReportable(e: Throwable): Throwable = e
}
