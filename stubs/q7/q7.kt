// Stand-in for a bound method reference and a handler over its parameter bundle (called members only).
package q7

class g_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
    A9.m(arity, receiver, owner, name, signature, flags, kind)

class t_2(@JvmField val a: Any?)
