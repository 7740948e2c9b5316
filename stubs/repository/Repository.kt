// Stand-in for the data repositories (called members only).
package repository

interface DataRepository

// The data repository of a lifecycle owner.
class OwnerRepository(@JvmField val owner: Any?) : DataRepository

class LocalizedRepository(@JvmField val context: Any?, @JvmField val factory: Any?, @JvmField val options: Any?, @JvmField val locale: java.util.Locale, @JvmField val logger: Any?, @JvmField val extra: Any?)

class SavedStateRepository(@JvmField val context: Any?, @JvmField val options: Any?, @JvmField val factory: Any?, @JvmField val logger: Any?, @JvmField val handle: Any?)

interface PaymentRepository {
    fun createPaymentMethod(params: Any?, continuation: Any?): Any?

    companion object {
        fun createPaymentMethod(repository: PaymentRepository, params: Any?, continuation: Any?) = repository.createPaymentMethod(params, continuation)
    }
}
