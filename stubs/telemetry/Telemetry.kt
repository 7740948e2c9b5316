// Stand-in for the telemetry client, its binder service proxy and the sink a service logs into.
package telemetry

import android.os.IBinder
import com.google.android.gms.common.api.Api
import com.google.android.gms.internal.base.zaa

class TelemetryService(remote: IBinder) : zaa(remote, "telemetry.TelemetryService")

class TelemetryClient(@JvmField val service: TelemetryService) : Api.AnyClient

interface TelemetrySink
