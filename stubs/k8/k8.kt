// Stand-in for an obfuscated content model passed to a composable.
package k8

open class l
