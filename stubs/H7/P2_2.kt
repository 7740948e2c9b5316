// Stand-in for the application module handed to the component (called members only).
package H7

open class P2_2
