/*
 * Holds the base, navigator, event handler and launch mode it is given.
 */
package app.link.confirmation

class ConfirmationHelper(val base: Any?, val navigator: Any?, val eventHandler: Any?, val launchMode: Any?)
