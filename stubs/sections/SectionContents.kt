// Stand-in for the prompt and label sections and the payment details section; each records its arguments on the composer.
package sections

import functions.NoArgCallback
import runtime.Composer

/**
 * Each function only records its name and arguments on the composer and draws no UI.
 */
object SectionContents {
    @JvmStatic fun primary(prompt: dialogs.PrimaryPrompt?, onA: NoArgCallback?, onB: NoArgCallback?, c: Composer, changed: Int) = c.rec("primary", prompt, onA, onB, changed)
    @JvmStatic fun secondary(prompt: dialogs.SecondaryPrompt?, onA: NoArgCallback?, onB: NoArgCallback?, c: Composer, changed: Int) = c.rec("secondary", prompt, onA, onB, changed)
    @JvmStatic fun labelPair(label: String?, value: String?, modifier: ui.ComposeModifier?, c: Composer, changed: Int) = c.rec("labelPair", label, value, modifier, changed)
}

object PaymentDetailsSection {
    @JvmStatic fun render(modifier: ui.ComposeModifier?, spec: elements.ElementSpec?, enabled: Boolean, expanded: Boolean, onChange: functions.OneArgCallback?, c: Composer, changed: Int) =
        c.rec("paymentDetails", modifier, spec, enabled, expanded, onChange, changed)
}
