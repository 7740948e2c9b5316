// Stand-in for a network holder that carries its body format.
package network

class NetworkHolder(@JvmField val format: Any?)
