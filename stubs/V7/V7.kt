// Stand-in for the wallet launchers' results.
package V7

open class O_2

open class p_2
