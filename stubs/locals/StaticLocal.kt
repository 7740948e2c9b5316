// Stand-in for a static composition local; keeps the factory of its default value.
package locals

class StaticLocal(@JvmField val defaultFactory: () -> Any?)
