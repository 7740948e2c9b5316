// Stand-in for the app-core registry: one named app instance per name.
package appcore

class CoreApp private constructor(@JvmField val name: String) {
    companion object {
        private val apps = HashMap<String, CoreApp>()

        @JvmStatic fun getInstance(name: String): CoreApp = synchronized(apps) { apps.getOrPut(name) { CoreApp(name) } }
    }
}
