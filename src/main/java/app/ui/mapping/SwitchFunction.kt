/*
 * Runs one of many stateless one-argument callbacks, chosen by caseId, for places where the
 * callback needs no captured object. Cases mark semantics, build country labels with a flag emoji
 * and phone prefix, read phone formats, read card and billing fields with null tolerance, decide
 * whether a payment row is offered, and configure JSON or navigation arguments. Several cases only
 * cast their argument and return Unit, acting as no-op callbacks that still fail on a wrong
 * argument type. Any caseId outside 0 to 28 reaches the final branch.
 */
package app.ui.mapping

import billing.BillingEvent
import billing.BillingResult
import bottomsheet.SheetValue
import card.CardDetails
import card.CardOption
import cards.CardMethod
import config.Availability
import country.Country
import fields.FormFieldEntry
import focus.FocusSettings
import input.InputChange
import json.JsonConfigBuilder
import listing.ItemGroup
import model.PaymentSelection
import nav.ArgumentBuilder
import nav.ArgumentTypes
import rows.AddCardRow
import rows.LinkRow
import rows.MethodRow
import rows.PaymentRow
import saved.SavedMethod
import screen.ScreenState
import semantics.SemanticsKeys
import semantics.SemanticsMarkers
import semantics.SemanticsReceiver
import java.util.Locale

class SwitchFunction(
    val caseId: Int
) : (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        return when (this.caseId)
        {
            0 ->
                {
                    p1 as InputChange
                    Unit
                }
            1 ->
                {
                    val receiver = p1 as SemanticsReceiver
                    SemanticsMarkers.mark(receiver)
                    Unit
                }
            2 ->
                {
                    // Builds the compact label: the flag emoji, then the phone prefix padded with
                    // two spaces on each side. When no format exists, the label is the flag alone.
                    // For a country whose prefix is +1, the result is the flag followed by "  +1
                    // ".
                    val c = p1 as Country
                    val dynamicEmoji = "\uD83C\uDF10"
                    val countryISOCode = c.code.value
                    // Regional indicator symbols: 'A' + 0x1F1A5 is the first flag letter
                    val regionRegionCodeEmoji =
                        when (countryISOCode.length)
                        {
                            2 -> {
                                // For the code US, 'U' (0x55) + 0x1F1A5 = 0x1F1FA and 'S' (0x53) +
                                // 0x1F1A5 = 0x1F1F8. These are two regional indicators that
                                // display together as one flag. Codes not exactly two characters
                                // long use the fixed fallback emoji instead.
                                val firstLetter = Character.codePointAt(countryISOCode, 0) + 0x1F1A5
                                val secondLetter = Character.codePointAt(countryISOCode, 1) + 0x1F1A5
                                val cs = Character.toChars(firstLetter)
                                String(cs + Character.toChars(secondLetter))
                            }
                            else -> dynamicEmoji
                        }

                    // The lookup key is upper-cased with Locale.ROOT, so the device locale cannot
                    // change the letters. A missing format leaves prefix null.
                    val format = (PhoneNumberFormats.formatsByCountry as Map<*, *>)[countryISOCode.uppercase(Locale.ROOT)] as PhoneFormat?
                    val prefix = format?.prefix
                    listOfNotNull(
                        regionRegionCodeEmoji,
                        if (prefix != null) "  $prefix  " else null
                    )
                        .joinToString(separator = "")
                }
            3 ->
                {
                    (p1 as PhoneNumberFormats).prefix()
                }
            4 ->
                {
                    (p1 as PhoneNumberFormats).placeholder()
                }
            5 ->
                {
                    // Builds the full label: flag, country name and prefix, joined by single
                    // spaces. A missing prefix is dropped by listOfNotNull, so no trailing space
                    // appears.
                    val c = p1 as Country
                    val dynamicEmoji = "\uD83C\uDF10"
                    val countryISOCode = c.code.value
                    val regionRegionCodeEmoji =
                        when (countryISOCode.length)
                        {
                            2 -> {
                                val firstChar = Character.codePointAt(countryISOCode, 0) + 0x1F1A5
                                val secondChar = Character.codePointAt(countryISOCode, 1) + 0x1F1A5
                                val cs = Character.toChars(firstChar)
                                String(cs + Character.toChars(secondChar))
                            }
                            else -> dynamicEmoji
                        }

                    val format = (PhoneNumberFormats.formatsByCountry as Map<*, *>)[countryISOCode.uppercase(Locale.ROOT)] as PhoneFormat?
                    val prefix = format?.prefix
                    listOfNotNull(
                        regionRegionCodeEmoji,
                        c.name,
                        prefix
                    )
                        .joinToString(separator = " ")
                }
            6 ->
                {
                    // Returns the pair's second value. A non-Boolean second value throws
                    // ClassCastException.
                    val pair = p1 as Pair<*, *>
                    val isComplete = pair.second as Boolean
                    isComplete
                }
            7 ->
                {
                    (p1 as Boolean).toString()
                }
            8 ->
                {
                    // The string, which may be null, is wrapped in a FormFieldEntry with true as
                    // its second argument.
                    FormFieldEntry(p1 as String?, true)
                }
            9 ->
                {
                    val receiver = p1 as SemanticsReceiver
                    // Sets the marker semantics key with the Unit value.
                    receiver.set(SemanticsKeys.marker, Unit)
                    Unit
                }
            10 ->
                {
                    p1 as SemanticsReceiver
                    Unit
                }
            11 ->
                {
                    p1 as String
                    Unit
                }
            12 ->
                {
                    val settings = p1 as FocusSettings
                    // Makes the element not focusable.
                    settings.setFocusable(false)
                    Unit
                }
            13 ->
                {
                    p1 as OverlayScope?
                    Unit
                }
            14 ->
                {
                    p1 as SemanticsReceiver
                    Unit
                }
            15 ->
                {
                    val receiver = p1 as SemanticsReceiver
                    SemanticsMarkers.mark(receiver)
                    Unit
                }
            16 ->
                {
                    ScreenState.copyWithDefaults(p1 as ScreenState, null, null, null, 7)
                }
            17 ->
                {
                    val builder = p1 as JsonConfigBuilder
                    builder.ignoreUnknownKeys = true
                    Unit
                }
            18 ->
                {
                    // A null group yields an empty list, so callers always receive a list.
                    val group = p1 as ItemGroup?
                    group?.items ?: emptyList<Any?>()
                }
            // A null option counts as not selected.
            19 ->
                {
                    (p1 as CardOption?)?.isSelected ?: false
                }
            20 ->
                {
                    // A null card or missing brand info yields null.
                    val card = p1 as CardDetails?
                    card?.brandInfo?.displayName
                }
            21 ->
                {
                    p1 as BillingEvent?
                    Unit
                }
            22 ->
                {
                    val card = p1 as CardDetails?
                    card?.brandLabel()
                }
            23 ->
                {
                    val result = p1 as BillingResult?
                    result?.address?.summary
                }
            24 ->
                {
                    // Decides whether a row is offered. Add-card and link rows always are. A
                    // method row is offered only if its method is not a SavedMethod and is not a
                    // CardMethod with availability DISABLED. For example, a DISABLED card method
                    // gives false, and any other unsaved method gives true.
                    val row = p1 as PaymentRow
                    when (row)
                    {
                        is AddCardRow, is LinkRow ->
                            {
                                true
                            }
                        is MethodRow ->
                            {
                                val method = row.method
                                method !is SavedMethod &&
                                    (method !is CardMethod || method.availability != Availability.DISABLED)
                            }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            25 ->
                {
                    p1 as PaymentSelection
                    Unit
                }
            26 ->
                {
                    (p1 as CardDetails?)?.brandInfo
                }
            27 ->
                {
                    // Returns true only for a card that is non-null and editable.
                    val card = p1 as CardDetails?
                    card != null && card.isEditable
                }
            28 ->
                {
                    // Returns true for every sheet value, so every change is accepted.
                    p1 as SheetValue
                    true
                }
            else ->
                {
                    // Reached for caseId 29, which BoundFunction case 5 uses for the country route
                    // argument, and for any other unmatched value. It sets the argument's type to
                    // the string type.
                    val argument = p1 as ArgumentBuilder
                    argument.builder.type = ArgumentTypes.stringType
                    Unit
                }
        }
    }
}
