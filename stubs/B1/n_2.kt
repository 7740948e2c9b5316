// Stand-in for the linked-account holder of the form (called members only).
package B1

class n_2(@JvmField val a: Any?)
