// Stand-in for the content type a body is decoded as: it carries the deserializer.
package serializer

class ContentType(@JvmField val deserializer: kotlinx.serialization.DeserializationStrategy<*>)
