// Stand-in for component events and the event sink marker.
package events

open class ComponentEvent

interface EventSink
