// Stand-in for a renamed text style value (no members are called).
package O0

open class K_2
