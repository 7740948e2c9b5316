// Stand-in for an obfuscated content model passed through to a composable.
package h7

open class j_2
