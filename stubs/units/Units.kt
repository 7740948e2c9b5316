// Stand-in for packed unit values: the unit type in bits 32-39 and the float value in the low 32 bits.
package units

object PackedUnits {
    @JvmStatic fun type(packed: Long) = packed and 0xff00000000L
    @JvmStatic fun value(packed: Long) = Float.fromBits(packed.toInt())
}

object UnitTypes {
    @JvmStatic fun isSame(a: Long, b: Long) = a == b
}
