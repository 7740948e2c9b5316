/*
 * Immutable result of buildSuccessPayload; its toString labels the fields as Payload rather than
 * using the class name.
 */
package app.flow

import app.text.TextResource

data class SuccessPayload(
    val businessName: String?,
    val title: TextResource,
    val content: TextResource,
    val skipSuccessPane: Boolean,
) {
    override fun toString(): String =
        "Payload(businessName=$businessName, title=$title, content=$content, skipSuccessPane=$skipSuccessPane)"
}
