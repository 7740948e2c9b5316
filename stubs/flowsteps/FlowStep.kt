// Stand-in for the step of the billing flow.
package flowsteps

enum class FlowStep { InputtingEmail, InputtingPhone, InputtingRemainingFields, VerifyingEmail }
