// Stand-in for a JSON tree encoder: a tag stack and the elements put under tags.
package encoding

class TreeEncoder {
    @JvmField val tags = ArrayList<String>()
    @JvmField val content = LinkedHashMap<String, json.JsonNode>()

    fun putElement(key: String, element: json.JsonNode) { content[key] = element }
}
