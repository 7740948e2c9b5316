// Stand-in for the handler registry and its sources (called members only).
package registry

interface HandlerSource
interface HandlerCatalog

class HandlerRegistry(@JvmField val source: HandlerSource, @JvmField val catalog: HandlerCatalog, @JvmField val handlers: Map<*, *>, @JvmField val enabled: Boolean, @JvmField val context: Any?)
