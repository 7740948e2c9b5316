// Stand-in for the two-part text formatter: joins the non-null parts with a space.
package format

object TextFormatter {
    @JvmStatic fun format(first: String?, second: String?) = listOfNotNull(first, second).joinToString(" ")
}
