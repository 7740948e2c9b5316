// Stand-in for an obfuscated composable argument.
package q8

class d_2
