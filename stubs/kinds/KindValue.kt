// Stand-in for the stored kind enum.
package kinds

enum class KindValue { DEFAULT, CUSTOM }
