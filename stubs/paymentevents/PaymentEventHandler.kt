// Stand-in for the payment sheet's primary/secondary action handler.
package paymentevents

interface PaymentEventHandler {
    fun onPrimaryAction()

    fun onSecondaryAction()
}
