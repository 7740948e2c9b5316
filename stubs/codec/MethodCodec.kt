// Stand-in for a method codec that decodes bodies with its transport format.
package codec

class MethodCodec(@JvmField val format: json.JsonTransport)
