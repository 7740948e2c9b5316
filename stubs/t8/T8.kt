// Stand-in for an obfuscated composable argument.
package t8

class N_2
