// Stand-in for the launcher state holding an optional registered result launcher.
package launchers

class LauncherState(@JvmField var resultLauncher: Any? = null)
