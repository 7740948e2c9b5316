// Stand-in for the financial-connections navigation destinations (called members only).
package destinations

open class Destination(@JvmField val route: String)

class ManualEntryDestination private constructor() : Destination("manual_entry") {
    companion object {
        @JvmField val INSTANCE = ManualEntryDestination()
    }
}

class DataAccessDestination private constructor() : Destination("data_access_notice") {
    companion object {
        @JvmField val INSTANCE = DataAccessDestination()
    }
}

object Destinations {
    @JvmStatic
    fun route(destination: Destination, referrer: Any?) = destination.route + "?referrer=" + referrer
}
