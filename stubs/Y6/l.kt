// Stand-in for a provided analytics value type (called members only).
package Y6

open class l
