// Stand-in for a provided sheet value type (called members only).
package v6

open class d_2
