/*
 * Builds one of several app components on each get call, choosing what to build by the integer
 * kind stored when the factory was made. Five provider slots hold the inputs, and what each slot
 * supplies depends on the kind. Two constructors take the kind as an argument, and four fix the
 * kind and type their parameters to match the casts that branch makes. get reads the slots, casts
 * the results to the dependency types and returns a new instance, with nothing cached. A mismatch
 * between kind and slot types shows up only when get runs.
 */
package app.wiring

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.payment.di.LaunchState
import app.payment.di.LaunchStateProvision
import app.payment.di.ServiceProvider
import checkout.CheckoutArgs
import checkout.CheckoutController
import config.AppConfiguration
import core.Logger
import flow.FlowConfig
import flow.FlowConfigProvision
import flow.FlowInteractor
import flow.FlowNavigator
import googlepay.GooglePayClientFactory
import googlepay.GooglePayConfig
import googlepay.GooglePayRepository
import http.ApiContext
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.MapFactory
import dagger.internal.Provider
import mapping.Mappers
import model.CardBrandFilter
import options.RequestOptionsProvider
import providers.CachedProvision
import registry.HandlerCatalog
import registry.HandlerRegistry
import registry.HandlerSource
import reporting.DefaultErrorReporter
import repository.DataRepository
import repository.LocalizedRepository
import repository.SavedStateRepository
import runtime.RuntimeContext
import session.SessionRepository
import signals.SignalCollector
import state.StateStore
import telemetry.TelemetrySink
import text.StringProvision
import ui.LaunchController
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * A lightweight [Factory] implementation whose behavior is determined by an integer [kind].
 * The five providers [source], [firstProvider], [secondProvider], [thirdProvider] and
 * [fourthProvider] are combined differently per kind; see [get].
 */
class ComponentFactory : Factory<Any?> {
    /**
     * Selects the branch in get, and any value outside 0..7 reaches the else branch, which builds
     * a LaunchController.
     */
    val kind: Int
    /**
     * Supplies a different thing per kind: a Context, SavedStateHandle or Application instance, an
     * ApiContext through CachedProvision, a RuntimeContext, a Boolean flag, or a LaunchState.
     */
    val source: Provider<*>
    /**
     * The slot names say only position, so the meaning changes with the kind; thirdProvider, for
     * example, yields a SignalCollector for kind 1 but a handler map from a MapFactory for kind 7.
     */
    val firstProvider: Provider<*>
    val secondProvider: Provider<*>
    val thirdProvider: Provider<*>
    val fourthProvider: Provider<*>

    /**
     * The caller picks the kind, and nothing checks that the slots fit it, so a wrong pairing
     * fails only inside get.
     */
    constructor(
        source: Factory<*>,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.source = source
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
    }

    /**
     * Each call builds a new instance. Some kinds cast the provider itself, not just its result,
     * to InstanceFactory, CachedProvision or another subtype. Wiring a plain Provider in that
     * slot throws ClassCastException here.
     */
    override fun get(): Any = when (kind) {
        // Only source is cast as a provider here; the other four slots are read through plain get.
        KIND_API_SERVICE -> {
            val context = (source as InstanceFactory<*>).get() as Context
            val networkClient = firstProvider.get() as ItemLoader
            val logger = secondProvider.get() as Logger
            val requestSettings = thirdProvider.get() as RequestSettings
            val telemetrySink = fourthProvider.get() as TelemetrySink
            ApiService(context, networkClient, logger, requestSettings, telemetrySink)
        }
        KIND_CHECKOUT_CONTROLLER -> {
            val stateStore = firstProvider.get() as StateStore
            val checkoutArgs = secondProvider.get() as CheckoutArgs
            // The provider itself must be a CachedProvision, not only its result.
            val fraudSignalsCollector = (thirdProvider as CachedProvision).get() as SignalCollector
            val savedStateHandle = (source as InstanceFactory<*>).get() as SavedStateHandle
            // The key is read from an InstanceFactory and cast to a non-null String, so a null
            // instance fails the cast.
            val key = (fourthProvider as InstanceFactory<*>).get() as String
            CheckoutController(stateStore, checkoutArgs, fraudSignalsCollector, savedStateHandle, key)
        }
        // Source, thirdProvider and fourthProvider must all be InstanceFactory, which is the shape
        // the constructor fixing kind 2 requires.
        KIND_GOOGLE_PAY_REPOSITORY -> {
            val context = (source as InstanceFactory<*>).get() as Context
            val googlePayConfig = (thirdProvider as InstanceFactory<*>).get() as GooglePayConfig
            val logger = firstProvider.get() as Logger
            val errorReporter = secondProvider.get() as DefaultErrorReporter
            val cardBrandFilter = (fourthProvider as InstanceFactory<*>).get() as CardBrandFilter
            // The repository receives the application context, while GooglePayClientFactory below
            // is built from the context exactly as supplied.
            val applicationContext = context.applicationContext
            // The config's environment is converted through Mappers.map before it is passed on;
            // the two flags and settings are passed unchanged.
            val environment = Mappers.map(googlePayConfig.environment)
            val clientFactory = GooglePayClientFactory(context)
            val primaryFlag = googlePayConfig.primaryFlag
            val secondaryFlag = googlePayConfig.secondaryFlag
            val settings = googlePayConfig.settings
            // Settings come before environment here, unlike the order in which they were read.
            GooglePayRepository(
                applicationContext, settings, environment, primaryFlag, secondaryFlag,
                clientFactory, errorReporter, logger, cardBrandFilter
            )
        }
        // Source must be a CachedProvision for this kind, and no typed constructor fixes kind 3.
        KIND_LOCALIZED_REPOSITORY -> {
            val apiContext = (source as CachedProvision).get() as ApiContext
            val apiRequestFactory = firstProvider.get() as ApiRequestFactory
            val requestOptionsProvider = secondProvider.get() as RequestOptionsProvider
            // The locale may be null. For example, with null and a device default of fr_FR, the
            // repository gets fr_FR, and the default is read again on every get.
            val locale = thirdProvider.get() as Locale?
            val logger = fourthProvider.get() as Logger
            val resolvedLocale = locale ?: Locale.getDefault()
            // The last constructor argument is always null for this kind.
            LocalizedRepository(apiContext, apiRequestFactory, requestOptionsProvider, resolvedLocale, logger, null)
        }
        // This matches the constructor that fixes kind 4, where fourthProvider is the
        // CachedProvision and source is an InstanceFactory.
        KIND_SAVED_STATE_REPOSITORY -> {
            val apiContext = (fourthProvider as CachedProvision).get() as ApiContext
            val requestOptionsProvider = firstProvider.get() as RequestOptionsProvider
            val apiRequestFactory = secondProvider.get() as ApiRequestFactory
            val logger = thirdProvider.get() as Logger
            val savedStateHandle = (source as InstanceFactory<*>).get() as SavedStateHandle
            SavedStateRepository(apiContext, requestOptionsProvider, apiRequestFactory, logger, savedStateHandle)
        }
        // This matches the constructor that fixes kind 5, where thirdProvider must be a
        // FlowConfigProvision and source and fourthProvider are InstanceFactory.
        KIND_SESSION_REPOSITORY -> {
            val applicationContext = (source as InstanceFactory<*>).get() as Application
            val flowConfig = (thirdProvider as FlowConfigProvision).get() as FlowConfig
            val locale = firstProvider.get() as Locale?
            val configuration = (fourthProvider as InstanceFactory<*>).get() as AppConfiguration
            val requestExecutor = secondProvider.get() as RequestExecutor
            // This is the same null-locale fallback as kind 3: the device default at the time of
            // the call.
            val resolvedLocale = locale ?: Locale.getDefault()
            SessionRepository(
                flowConfig,
                configuration,
                resolvedLocale,
                applicationContext,
                requestExecutor,
            )
        }
        // All five slots are read through plain get, so this kind places no subtype demands on any
        // provider.
        KIND_FLOW_INTERACTOR -> {
            val dataRepository = firstProvider.get() as DataRepository
            val sessionRepository = secondProvider.get() as SessionRepository
            val flowNavigator = thirdProvider.get() as FlowNavigator
            val logger = fourthProvider.get() as Logger
            // Here `source` is used as a plain Provider, so any subtype works.
            val runtimeContext = source.get() as RuntimeContext
            FlowInteractor(dataRepository, sessionRepository, flowNavigator, logger, runtimeContext)
        }
        // thirdProvider must be a MapFactory and source must be an InstanceFactory. The second
        // constructor, which types both source and fourthProvider as InstanceFactory, fits this
        // kind.
        KIND_HANDLER_REGISTRY -> {
            val handlerSource = firstProvider.get() as HandlerSource
            val handlerCatalog = secondProvider.get() as HandlerCatalog
            val handlers = (thirdProvider as MapFactory<*, *>).get() as Map<*, *>
            // The flag comes from the source instance and is cast to a non-null Boolean.
            val enabled = (source as InstanceFactory<*>).get() as Boolean
            val context = (fourthProvider as InstanceFactory<*>).get() as Context
            HandlerRegistry(
                handlerSource, handlerCatalog, handlers,
                enabled, context
            )
        }
        else -> {
            // Source must be a LaunchStateProvision and fourthProvider a StringProvision.
            val launchState = (source as LaunchStateProvision).get() as LaunchState
            val workContext = secondProvider.get() as CoroutineContext
            val key = (fourthProvider as StringProvision).get() as String
            // thirdProvider is passed as the ServiceProvider itself and firstProvider is passed
            // without calling get, so LaunchController gets providers rather than values for these
            // two.
            val serviceProvider = thirdProvider as ServiceProvider
            LaunchController(launchState, firstProvider, workContext, serviceProvider, key)
        }
    }

    /**
     * `source` and `fourthProvider` must be InstanceFactory, which suits kinds that read
     * the instance.
     */
    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Factory<*>,
        source: InstanceFactory<*>,
        fourthProvider: InstanceFactory<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.source = source
        this.fourthProvider = fourthProvider
    }

    /**
     * This fixes kind 2, and its parameter order (source, third, first, second, fourth) follows
     * the order in which that branch of get reads the slots.
     */
    constructor(
        source: InstanceFactory<*>,
        thirdProvider: InstanceFactory<*>,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        fourthProvider: InstanceFactory<*>,
    ) {
        this.kind = KIND_GOOGLE_PAY_REPOSITORY
        this.source = source
        this.thirdProvider = thirdProvider
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.fourthProvider = fourthProvider
    }

    /**
     * This fixes the kind to 6. Because every parameter here is a plain Provider, arguments typed
     * more narrowly may select another five-argument constructor instead.
     */
    constructor(
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        source: Provider<*>,
    ) {
        this.kind = KIND_FLOW_INTERACTOR
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.source = source
    }

    /**
     * This fixes kind 5, and its parameter order differs from the slot names, so callers must
     * match arguments by position, not by name.
     */
    constructor(
        source: InstanceFactory<*>,
        thirdProvider: FlowConfigProvision,
        firstProvider: Provider<*>,
        fourthProvider: InstanceFactory<*>,
        secondProvider: Provider<*>,
    ) {
        this.kind = KIND_SESSION_REPOSITORY
        this.source = source
        this.thirdProvider = thirdProvider
        this.firstProvider = firstProvider
        this.fourthProvider = fourthProvider
        this.secondProvider = secondProvider
    }

    /**
     * This fixes kind 4, and the CachedProvision comes first, in the slot that branch reads as the
     * ApiContext.
     */
    constructor(
        fourthProvider: CachedProvision,
        firstProvider: Provider<*>,
        secondProvider: Provider<*>,
        thirdProvider: Provider<*>,
        source: InstanceFactory<*>,
    ) {
        this.kind = KIND_SAVED_STATE_REPOSITORY
        this.fourthProvider = fourthProvider
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.source = source
    }

    /**
     * These constants are private, so callers of the two constructors that take a kind pass the
     * raw number, such as 7 for the handler registry.
     */
    companion object {
        private const val KIND_API_SERVICE = 0
        private const val KIND_CHECKOUT_CONTROLLER = 1
        private const val KIND_GOOGLE_PAY_REPOSITORY = 2
        private const val KIND_LOCALIZED_REPOSITORY = 3
        private const val KIND_SAVED_STATE_REPOSITORY = 4
        private const val KIND_SESSION_REPOSITORY = 5
        private const val KIND_FLOW_INTERACTOR = 6
        private const val KIND_HANDLER_REGISTRY = 7
    }
}
