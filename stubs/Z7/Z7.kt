// Stand-in for an obfuscated content value passed to a text composable.
package Z7

open class f0_2
