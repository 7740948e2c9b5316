/*
 * Callback contract for selecting and deselecting a toggle target.
 */
package app.handler

import app.toggle.ToggleTarget

interface PaymentEventHandler {
    fun select(target: ToggleTarget)

    fun deselect(target: ToggleTarget)
}
