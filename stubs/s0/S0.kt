// Stand-in for an obfuscated composable argument.
package s0

class c_2
