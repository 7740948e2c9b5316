// Stand-in for an obfuscated event value.
package o9

open class a
