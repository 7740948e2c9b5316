// Stand-in for the renamed modifier type that modifier chains are built from.
package ui

interface ComposeModifier
