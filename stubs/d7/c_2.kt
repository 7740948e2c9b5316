// Stand-in for an obfuscated content model passed through to a composable.
package d7

open class c_2
