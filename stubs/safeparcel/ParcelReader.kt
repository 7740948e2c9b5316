// Stand-in for the SafeParcel field reader/writer: header-framed fields (low 16 bits id, high 16 bits size or 0xFFFF + size int).
package safeparcel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

object ParcelReader {
    private const val OBJECT = 0x4F45

    @JvmStatic fun size(header: Int, p: Parcel): Int = if (header and -65536 != -65536) header ushr 16 else p.readInt()

    /**
     * Malformed headers fail here with IllegalArgumentException from require, whereas
     * SafeParcelReader's validateObjectHeader throws SafeParcelReader.ParseException for these
     * checks, so code that catches ParseException will not see these failures.
     */
    @JvmStatic fun readHeader(p: Parcel): Int {
        val h = p.readInt()
        val size = size(h, p)
        val start = p.dataPosition()
        require(h and 0xFFFF == OBJECT) { "Expected object header, got 0x" + Integer.toHexString(h) }
        val end = start + size
        require(end >= start && end <= p.dataSize()) { "Size read is invalid start=$start end=$end" }
        return end
    }

    @JvmStatic fun validateHeader(p: Parcel) = readHeader(p)

    /**
     * Reading past or short of end throws IllegalArgumentException here, unlike
     * SafeParcelReader.ensureAtEnd, which throws ParseException with the same message.
     */
    @JvmStatic fun finishHeader(end: Int, p: Parcel) = require(p.dataPosition() == end) { "Overread allowed size end=$end" }

    @JvmStatic fun ensureAtEnd(end: Int, p: Parcel) = finishHeader(end, p)

    @JvmStatic fun skipUnknownField(h: Int, p: Parcel) { val s = size(h, p); p.setDataPosition(p.dataPosition() + s) }

    @JvmStatic fun skipField(h: Int, p: Parcel) = skipUnknownField(h, p)

    /**
     * A wrong field size throws IllegalArgumentException here, where SafeParcelReader throws
     * ParseException for the same check.
     */
    private fun fixed(h: Int, p: Parcel, n: Int) {
        val s = size(h, p)
        require(s == n) { "Expected size $n got $s (0x" + Integer.toHexString(s) + ")" }
    }

    @JvmStatic fun readInt(h: Int, p: Parcel): Int { fixed(h, p, 4); return p.readInt() }

    @JvmStatic fun readBoolean(h: Int, p: Parcel) = readInt(h, p) != 0

    @JvmStatic fun readLong(h: Int, p: Parcel): Long { fixed(h, p, 8); return p.readLong() }

    @JvmStatic fun readInteger(h: Int, p: Parcel): Int? {
        val s = size(h, p)
        if (s == 0) return null
        require(s == 4) { "Expected size 4 got $s" }
        return p.readInt()
    }

    @JvmStatic fun readDouble(h: Int, p: Parcel): Double? {
        val s = size(h, p)
        if (s == 0) return null
        require(s == 8) { "Expected size 8 got $s" }
        return p.readDouble()
    }

    inline fun <T> sized(h: Int, p: Parcel, read: () -> T): T? {
        val s = size(h, p)
        val pos = p.dataPosition()
        if (s == 0) return null
        val v = read()
        p.setDataPosition(pos + s)
        return v
    }

    @JvmStatic fun readString(h: Int, p: Parcel) = sized(h, p) { p.readString() }
    @JvmStatic fun readByteArray(h: Int, p: Parcel) = sized(h, p) { p.createByteArray() }
    @JvmStatic fun readBundle(h: Int, p: Parcel) = sized(h, p) { p.readBundle(ParcelReader::class.java.classLoader) }
    @JvmStatic fun readStringList(h: Int, p: Parcel) = sized(h, p) { p.createStringArrayList() }
    @JvmStatic fun <T> readParcelable(p: Parcel, h: Int, c: Parcelable.Creator<T>) = sized(h, p) { c.createFromParcel(p) }
    @JvmStatic fun <T> readTypedList(p: Parcel, h: Int, c: Parcelable.Creator<T>) = sized(h, p) { p.createTypedArrayList(c) }

    /** Reads one framed object; [field] returns false for ids it does not take, which are then skipped. */
    inline fun readFields(p: Parcel, field: (id: Int, h: Int) -> Boolean) {
        val end = readHeader(p)
        while (p.dataPosition() < end) {
            val h = p.readInt()
            if (!field(h and 0xFFFF, h)) skipUnknownField(h, p)
        }
        finishHeader(end, p)
    }
}

/** Writes the framed layout that [ParcelReader] reads. */
object ParcelWriter {
    private fun open(p: Parcel, id: Int): Int { p.writeInt(-65536 or id); p.writeInt(0); return p.dataPosition() }

    private fun close(p: Parcel, start: Int) {
        val end = p.dataPosition()
        p.setDataPosition(start - 4)
        p.writeInt(end - start)
        p.setDataPosition(end)
    }

    /** Writes one field; null writes nothing, so the reader keeps its default. */
    @JvmStatic fun put(p: Parcel, id: Int, v: Any?) {
        when (v) {
            null -> {}
            is Int -> { p.writeInt(0x40000 or id); p.writeInt(v) }
            is Boolean -> { p.writeInt(0x40000 or id); p.writeInt(if (v) 1 else 0) }
            is Long -> { p.writeInt(0x80000 or id); p.writeLong(v) }
            is Double -> { p.writeInt(0x80000 or id); p.writeDouble(v) }
            else -> {
                val s = open(p, id)
                @Suppress("UNCHECKED_CAST")
                when (v) {
                    is String -> p.writeString(v)
                    is ByteArray -> p.writeByteArray(v)
                    is Bundle -> p.writeBundle(v)
                    is Parcelable -> v.writeToParcel(p, 0)
                    is List<*> -> if (v.firstOrNull() is Parcelable) p.writeTypedList(v as List<Parcelable>) else p.writeStringList(v as List<String>)
                    else -> throw IllegalArgumentException("Unsupported field value " + v.javaClass)
                }
                close(p, s)
            }
        }
    }

    /** Writes a framed object whose fields get ids [firstId], firstId+1, ... in the given order. */
    @JvmStatic fun fields(p: Parcel, firstId: Int, vararg values: Any?) {
        val s = open(p, 0x4F45)
        values.forEachIndexed { i, v -> put(p, firstId + i, v) }
        close(p, s)
    }
}

abstract class Model : Parcelable {
    override fun describeContents() = 0
}

inline fun <reified T> creator(crossinline read: (Parcel) -> T): Parcelable.Creator<T> = object : Parcelable.Creator<T> {
    override fun createFromParcel(p: Parcel): T = read(p)
    override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
}
