// Stand-in for the mandate screen's back-pressed action.
package bacs

object BackPressedAction
