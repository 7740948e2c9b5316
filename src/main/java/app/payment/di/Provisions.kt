package app.payment.di

import dagger.internal.Factory
import dagger.internal.Provider
import inject.Forward

/** Result factory shared by the handler bundles: UI scheduler, form and field factories. */
class c_2(
    @JvmField val uiScheduler: Provider<*>,
    @JvmField val formFactory: Provider<*>,
    @JvmField val fieldFactory: Provider<*>,
    @JvmField val kind: Int,
) : Forward(uiScheduler, formFactory, fieldFactory, kind)

/** State a LaunchController starts from. */
open class LaunchState

class LaunchStateProvision(@JvmField val state: LaunchState) : Factory<Any?> {
    override fun get() = state
}
