// Stand-in for the empty modifier that chains start from.
package ui

object ModifierRoot : ComposeModifier
