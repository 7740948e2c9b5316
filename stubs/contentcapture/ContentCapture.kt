// Stand-in for the content-capture compat helpers, forwarding to the platform View methods.
package contentcapture

import android.view.View
import android.view.contentcapture.ContentCaptureSession

object ContentCaptureApi29 {
    @JvmStatic fun getContentCaptureSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}

object ContentCaptureApi30 {
    @JvmStatic fun setImportantForContentCapture(view: View, mode: Int) = view.setImportantForContentCapture(mode)
}

class ContentCaptureSessionWrapper(@JvmField val session: ContentCaptureSession, @JvmField val view: View)
