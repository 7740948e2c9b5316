/*
 * Dependency wiring. Provider supplies values on demand, and InstanceFactory always returns the
 * instance it was built with. LinkViewModelComponent holds the configuration, providers, saved
 * state and launch mode, and exposes navigator and event handler only through accessor methods.
 */
package app.link.di

import androidx.lifecycle.SavedStateHandle
import app.link.LaunchMode
import app.link.LinkConfiguration

fun interface Provider<T> { fun get(): T }

fun interface ConfirmationFactory { fun create(mode: Any?): Any? }

class InstanceFactory(val instance: Any?) : Provider<Any?> {
    override fun get() = instance
}

class LinkViewModelComponent(
    val configuration: LinkConfiguration,
    val accountManagerProvider: Provider<Any?>,
    val loggerProvider: Provider<Any?>,
    val errorReporterProvider: Provider<Any?>,
    val confirmationFactoryProvider: Provider<ConfirmationFactory>,
    private val navigator: Any?,
    private val eventHandler: Any?,
    val savedStateHandle: SavedStateHandle,
    val linkLaunchMode: LaunchMode,
    val dependencyHolder: InstanceFactory,
) {
    fun navigator() = navigator

    fun eventHandler() = eventHandler

    fun linkConfiguration() = configuration
}
