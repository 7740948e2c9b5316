// Stand-in for a compat wrapper that holds one platform value.
package compat

class Holder(@JvmField val value: Any?)
