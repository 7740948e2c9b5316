package app.payment.di

import inject.Forward
import inject.Provision
import inject.ProvisionFactory

/** Result factory shared by the handler bundles: UI scheduler, form and field factories. */
class c_2(
    @JvmField val uiScheduler: Provision,
    @JvmField val formFactory: Provision,
    @JvmField val fieldFactory: Provision,
    @JvmField val kind: Int,
) : Forward(uiScheduler, formFactory, fieldFactory, kind)

/** State a LaunchController starts from. */
open class LaunchState

class LaunchStateProvision(@JvmField val state: LaunchState) : ProvisionFactory {
    override fun get() = state
}
