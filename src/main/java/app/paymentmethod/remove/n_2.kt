package app.paymentmethod.remove

import inject.Provision

/** Parameter bundle of the mail handler; kind 12 is the only one wired. */
class n_2(
    @JvmField val urlSource: Provision,
    @JvmField val idGenerator: Provision,
    @JvmField val userRepository: Provision,
    @JvmField val uiScheduler: Provision,
    @JvmField val storage: Provision,
    @JvmField val kind: Int,
)
