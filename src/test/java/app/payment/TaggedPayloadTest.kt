/*
 * Exercises the several constructors of TaggedPayload: parsing intent JSON into models, building a
 * named field string, editing a disk cache entry and printing database info. Intent parsing takes
 * its time value from the lambda passed in, here 17 or 42.
 */
package app.payment

import cache.*
import database.DatabaseId
import intents.*
import java.io.File
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaggedPayloadTest {
    @get:Rule val tmp = TemporaryFolder()

    @Test fun paymentIntent() {
        val j = JSONObject("""{"unactivated_payment_method_types":["IDEAL"],"payment_method_types":["card"]}""")
        // Each capture method is parsed once. Unactivated type names come back lowercased, so
        // IDEAL becomes ideal.
        val r = CaptureMethod.values().map { TaggedPayload("pi_1", PaymentMode(5L, "eur", it, "off", "o"), true, { 17L }).parse(j) as PaymentIntentModel }
        assertEquals(PaymentIntentModel("pi_1", listOf("card"), 5L, CaptureMethod.Automatic, null, 17L, "eur", "off", true, "o", listOf("ideal"), listOf()), r[0])
        // For every enum value, the capture method passed in the mode comes back as googlePay.
        assertEquals(CaptureMethod.values().toList(), r.map { it.googlePay })
    }

    /**
     * Link funding sources are lowercased into the last list, and the country code is kept as
     * given.
     */
    @Test fun setupIntent() = assertEquals(SetupIntentModel("seti_1", 42L, "DE", false, listOf(), "off", listOf(), listOf("card")),
        TaggedPayload("seti_1", SetupMode("off"), false, { 42L }).parse(JSONObject("""{"link_funding_sources":["CARD"],"country_code":"DE"}""")))

    @Test fun fieldsString() {
        val t = TaggedPayload("Card")
        // An entry with a null name, like 7, prints as the value alone, and an int array prints
        // its contents.
        t.addField(1, "a"); t.addField(null, "b"); t.putBoolean("c", true); t.addField(intArrayOf(1, 2), "d"); t.addField(7, null); t.putString("s", null)
        val all = t.toString(); t.flag = true
        // Once flag is set, the b entry, whose value is null, is dropped, while s=null from
        // putString stays.
        assertEquals(listOf("Card{a=1, b=null, c=true, d=[1, 2], 7, s=null}", "Card{a=1, c=true, d=[1, 2], 7, s=null}"), listOf(all, t.toString()))
    }

    @Test fun cacheEditor() {
        val dir = tmp.newFolder(); val cache = DiskCache(dir, 2); val e = CacheEntry(dir, "k")
        val ed = TaggedPayload(cache, e); e.currentEditor = ed
        // Writing index 0 of an entry that is not yet readable marks it in the editor's state and
        // leaves index 1 false.
        val out = ed.newOutputStream(0) as CacheOutputStream; out.close()
        assertEquals(listOf(ed, listOf(true, false)), listOf(out.editor, (ed.state as BooleanArray).toList()))
        // Opening index 1 after the cache folder is deleted still creates its dirty file.
        dir.deleteRecursively(); ed.newOutputStream(1).close(); assertTrue(e.getDirtyFile(1).exists())
        // Only the entry's current editor may open streams.
        assertThrows(IllegalStateException::class.java) { TaggedPayload(cache, e).newOutputStream(0) }
        // complete deletes the dirty file, leaves the entry unreadable and clears its editor.
        ed.complete(); assertEquals(listOf(false, false, null), listOf(e.getDirtyFile(1).exists(), e.readable, e.currentEditor))
        // This folder lies under a plain file, so it cannot be created, and a null sink is
        // returned instead.
        val sub = File(tmp.newFile(), "sub"); val e2 = CacheEntry(sub, "k"); val ed2 = TaggedPayload(DiskCache(sub, 1), e2); e2.currentEditor = ed2
        assertSame(DiskCache.NULL_OUTPUT_STREAM, ed2.newOutputStream(0))
    }

    @Test fun databaseInfo() = assertEquals("DatabaseInfo(databaseId:${DatabaseId("p", "d")} host:host1)", TaggedPayload(DatabaseId("p", "d"), "key", "host1", true).toString())
}
