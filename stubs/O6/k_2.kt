// Stand-in for the telemetry sink wrapper (called members only).
package O6

class k_2(@JvmField val a: Any?) : telemetry.TelemetrySink
