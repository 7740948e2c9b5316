// Stand-in for a form factory type (called members only).
package c9

open class f_2
