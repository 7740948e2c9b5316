// Stand-in for an immutable byte string.
package com.google.protobuf

class l(@JvmField val bytes: ByteArray)
