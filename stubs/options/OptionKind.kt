// Stand-in for the payment option kind enum.
package options

enum class OptionKind { AUTOMATIC, MANUAL, NONE }
