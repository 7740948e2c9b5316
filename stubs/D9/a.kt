// Stand-in for the linked bank account handler of the form (called members only).
package D9

class a(@JvmField val a: (Any?) -> Any?, @JvmField val b: B1.n_2) {
    fun handleLinkedBankAccountChanged(selection: Any?) = a(selection)
}
