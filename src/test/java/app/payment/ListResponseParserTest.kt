/*
 * Checks that ListResponseParser turns the data array of a JSON object into payment methods all or
 * nothing. A missing array, or any element that is not an object, gives an empty list.
 */
package app.payment

import intents.ModelList
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parsers.ParsedPaymentMethod

@RunWith(RobolectricTestRunner::class)
class ListResponseParserTest {
    @Test fun parsesAllOrNothing() {
        fun p(j: String) = (ListResponseParser().parse(JSONObject(j)) as ModelList).items.map { (it as ParsedPaymentMethod).id }
        assertEquals(listOf(listOf("a", "b"), listOf(), listOf()), listOf(p("""{"data":[{"id":"a"},{"id":"b"}]}"""), p("{}"), p("""{"data":[{"id":"a"},5]}""")))
    }
}
