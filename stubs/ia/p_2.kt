// Stand-in for the address-element screen model passed to its content.
package ia

open class p_2
