// Stand-in for a value consumer.
package D2

fun interface i_2<T> { fun accept(value: T) }
