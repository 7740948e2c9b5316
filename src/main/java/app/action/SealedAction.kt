/*
 * Empty abstract base class for action types, with no members.
 */
package app.action

abstract class SealedAction
