// Stand-in for a serial descriptor builder (called members only).
package descriptors

class DescriptorBuilder(@JvmField val serialName: String) {
    var annotations: List<Annotation> = emptyList()
}
