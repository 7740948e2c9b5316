// Stand-in for call metadata: header names/values, typed header keys, key character rules and call status.
package rpc

import java.util.BitSet

fun interface Marshaller { fun parse(bytes: ByteArray): Any? }

class HeaderKey(@JvmField val name: String, @JvmField val marshaller: Marshaller)

class Headers(private val names: List<String>, private val values: List<String>) {
    @JvmField val size = names.size

    fun nameAt(index: Int): ByteArray = names[index].toByteArray(Charsets.ISO_8859_1)

    // The last value stored under the key's name (case-insensitive), or null.
    fun get(key: HeaderKey): Any? =
        names.indexOfLast { it.equals(key.name, true) }.let { if (it < 0) null else key.marshaller.parse(values[it].toByteArray(Charsets.US_ASCII)) }

    companion object {
        @JvmField val ASCII_MARSHALLER = Marshaller { String(it, Charsets.US_ASCII) }
    }
}

object KeyRules {
    @JvmField val VALID_CHARS = BitSet(127).apply { "-_.0123456789abcdefghijklmnopqrstuvwxyz".forEach { set(it.code) } }
}

class CallStatus(@JvmField val code: Int, @JvmField val description: String?) {
    fun isOk() = code == 0

    override fun toString() = "Status{code=$code, description=$description}"
}
