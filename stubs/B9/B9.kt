// Stand-in for obfuscated form-sheet pieces: processing states, kind-tagged callbacks, bound method references, values.
package B9

import kotlin.jvm.internal.FunctionReferenceImpl

class Q1_2(@JvmField val c: Boolean)

object T1
object U1_2
data class S1_2(@JvmField val a: Any?)

class e_2(@JvmField val a: Any?, @JvmField val b: Int)
class z_2(@JvmField val a: Any?, @JvmField val b: Int)
class u0_2(@JvmField val a: Any?, @JvmField val b: Int)

// Bound method references: invoke calls the named method of the receiver with the given arguments.
class W_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = boundReceiver.javaClass.methods.first { it.name == name && it.parameterCount == 0 }.invoke(boundReceiver)
}

class X_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        boundReceiver.javaClass.methods.first { it.name == name && it.parameterCount == 2 }.invoke(boundReceiver, p1, p2)
}

class m2_2 private constructor() { companion object { @JvmField val a_2 = m2_2() } }

class r3_2(@JvmField val b: Any?)

open class u_2
