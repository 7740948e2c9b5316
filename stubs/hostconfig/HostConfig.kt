// Stand-in for the configuration used when a launch is hosted directly.
package hostconfig

open class HostConfig
