// Stand-in for the two ways a launch is hosted: through a registered result launcher or directly.
package hosting

data class ResultLauncherHost(@JvmField val launcher: Any?)

data class DirectHost(@JvmField val host: hosts.HostRef, @JvmField val config: hostconfig.HostConfig)
