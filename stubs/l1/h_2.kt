// Stand-in for an obfuscated content model passed through to a composable.
package l1

open class h_2
