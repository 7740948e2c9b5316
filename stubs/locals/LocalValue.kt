// Stand-in for a composition local; keeps the factory of its default value.
package locals

class LocalValue(@JvmField val defaultFactory: () -> Any?)
