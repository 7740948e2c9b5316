package app.paymentmethod.remove

import dagger.internal.Provider

/** Parameter bundle of the mail handler; kind 12 is the only one wired. */
class n_2(
    @JvmField val urlSource: Provider<*>,
    @JvmField val idGenerator: Provider<*>,
    @JvmField val userRepository: Provider<*>,
    @JvmField val uiScheduler: Provider<*>,
    @JvmField val storage: Provider<*>,
    @JvmField val kind: Int,
)
