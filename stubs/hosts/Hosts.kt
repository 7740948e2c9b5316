// Stand-in for launch hosts and references to them.
package hosts

open class Host

open class HostRef
