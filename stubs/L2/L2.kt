// Stand-in for an obfuscated handle object (no members are called).
package L2

class h_2
