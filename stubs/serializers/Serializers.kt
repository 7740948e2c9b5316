// Stand-in for an object serializer and a generated class descriptor (called members only).
package serializers

class SingletonSerializer(@JvmField val serialName: String, @JvmField val instance: Any, @JvmField val annotations: List<Annotation>)

class GeneratedDescriptor(private val name: String, @JvmField val elementNames: Array<String>, private val elements: Array<GeneratedDescriptor>) {
    fun serialName() = name
    fun elementDescriptor(index: Int) = elements[index]
}
