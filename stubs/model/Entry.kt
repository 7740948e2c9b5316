// Stand-in for a displayed entry.
package model

data class Entry(@JvmField val id: String?, @JvmField val title: String?)
