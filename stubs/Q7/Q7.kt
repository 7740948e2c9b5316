// Stand-in for an obfuscated content model passed to a composable.
package Q7

open class u_2
