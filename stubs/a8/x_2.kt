// Stand-in for a sheet value type (called members only).
package a8

open class x_2
