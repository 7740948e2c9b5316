// Stand-in for the action section composable; records its arguments in lang.Calls.
package section

object SectionRenderer {
    @JvmStatic fun render(state: action.ActionState?, onAction: (Any?) -> Any?, enabled: Boolean, allowSkip: Boolean, primary: () -> Any?, secondary: () -> Any?, composer: U.p_2?, changed: Int) =
        lang.Calls.add("ActionSection", state, onAction, enabled, allowSkip, primary, secondary, changed)
}
