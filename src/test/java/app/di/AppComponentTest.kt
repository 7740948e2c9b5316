/*
 * Checks the wiring of AppComponent by reflection. Every public field must be set, and each
 * handler factory must build its object from exactly the listed component fields, in that order.
 * The helper n leaves numbers, null and any object identical to a component field as they are. Any
 * other object expands into a list of its inputs, so an object created on the spot shows as its
 * inputs followed by its kind number.
 */
package app.di

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    val app = RuntimeEnvironment.getApplication()
    val c = AppComponent(ProviderHolder(), H7.P2_2(), androidx.lifecycle.SavedStateHandle(), app, N7.h_2(), X6.m(1, 2, 3))
    /**
     * Snapshot of every public field value, used as the stop set for n. The check is by identity,
     * so an equal but distinct object is still expanded.
     */
    val known = AppComponent::class.java.fields.map { it.get(c) }
    // Graph fields stay as they are; locals become the list of their inputs.
    fun n(o: Any?): Any? = if (o == null || o is Number || known.any { it === o }) o else fs(o).map(::n)
    /**
     * get must return one instance across calls, and that instance's first stored input, expanded
     * through n, must equal the expected list.
     */
    fun chk(e: dagger.internal.Factory<*>, x: List<Any?>) { assertSame(e.get(), e.get()); assertEquals(x, n(fs(e.get()!!)[0])) }

    @Test fun graph() = with(c) {
        // No field of the graph may be left null.
        assertTrue(known.all { it != null })
        assertEquals(listOf(app, c), listOf(context.get(), selfRef.get()))
        // Lists the inputs of the object that sdkCore holds first.
        val l = fs(fs(sdkCore)[0]!!)
        // The fourth of those inputs is a separate object from cacheProvider, although both were
        // built from the same loggerFactory.
        assertNotSame(cacheProvider, l[3])
        assertEquals(listOf(loggerFactory, loggerFactory), listOf(fs(l[3]!!)[0], fs(cacheProvider)[0]))
        // The factory held by factoryProvider has kind 4.
        assertEquals(4, (fs(factoryProvider)[0] as app.wiring.ComponentFactory).kind)
    }
    @Test fun login() = with(c) { chk(loginHandler, listOf(idGenerator, eventTracker, dispatcher, uiScheduler, userRepository, sheetCoordinator, storage, resultFactory, eventBus, configProvider, configFactory)) }
    @Test fun passkey() = with(c) { chk(passkeyHandler, listOf(idGenerator, eventTracker, dispatcher, uiScheduler, userRepository, sheetCoordinator, resultFactory)) }
    @Test fun currency() = with(c) {
        chk(currencyHandler, listOf(settingsRef, cardRepository, fieldRegistry, dispatcher, addressFactory, phoneFactory, userRepository, localeResolver, uiScheduler, shippingProvider, storage, idGenerator))
        // The address and phone factories share one first input.
        assertSame(fs(addressFactory)[0], fs(phoneFactory)[0])
    }
    /**
     * Nested lists such as (factoryProvider, settingsRef, 14) stand for objects built on the spot
     * from those fields, with the number as their kind. Kinds 14 and 11 mark two distinct objects.
     */
    @Test fun confirm() = with(c) { chk(confirmHandler, listOf(idGenerator, userRepository, cacheProvider, checkoutProvider, listOf(factoryProvider, settingsRef, 14), dispatcher, uiScheduler, sheetCoordinator, storage, listOf(factoryProvider, settingsRef, 11), resultFactory)) }
    @Test fun url() = with(c) { chk(urlHandler, listOf(idGenerator, accessProvider, tokenProvider, keyProvider, userRepository, dispatcher, uiScheduler, storage)) }
    @Test fun file() = with(c) { chk(fileRenderer, listOf(dispatcher, tokenProvider, userRepository, idGenerator)) }
    @Test fun wallet() = with(c) {
        // w gives the expected inputs of an object of kind k built from the id generator, network
        // module and settings.
        val w = { k: Int -> listOf(idGenerator, networkModule, settingsRef, k) }
        chk(walletHandler, listOf(w(1), cardRepository, w(0), w(6), userRepository, analytics, accountRepository, listOf(networkModule, storage, settingsRef, 3), dispatcher, listOf(context, 16), localeResolver, uiScheduler,
            listOf(stateHolder, settingsRef, 12), storage, resultFactory, paymentFactory, listOf(networkModule, settingsRef, analytics, 5), idGenerator))
    }
    @Test fun bank() = with(c) { chk(bankHandler, listOf(intentProvider, dispatcher, tokenProvider, userRepository, storage, idGenerator)) }
    @Test fun auth() = with(c) { chk(authHandler, listOf(idGenerator, tokenProvider, accessProvider, userRepository, intentProvider, uiScheduler, dispatcher, storage, paymentSource)) }
    /**
     * The trailing 12 is a plain number input, which n keeps as it is.
     */
    @Test fun mail() = with(c) { chk(mailHandler, listOf(listOf(networkModule, settingsRef, 8), idGenerator, userRepository, uiScheduler, storage, 12)) }
    @Test fun voucher() = with(c) { chk(voucherHandler, listOf(idGenerator, dispatcher, taxProvider, userRepository, uiScheduler, storage)) }
    @Test fun link() = with(c) { chk(linkHandler, listOf(idGenerator, dispatcher, taxProvider, userRepository, uiScheduler, storage)) }
    @Test fun card() = with(c) { chk(cardRenderer, listOf(idGenerator, uiScheduler, formFactory, sheetCoordinator)) }
    /**
     * The config input is built from configProvider, two further on-the-spot objects and kind 6,
     * so n recurses two levels deep here.
     */
    @Test fun qr() = with(c) {
        chk(qrHandler, listOf(idGenerator, eventBus, accountRepository, userRepository, dispatcher, uiScheduler, storage, resultFactory, listOf(configProvider,
            listOf(sdkCore, userProvider, actionBridge, dispatcher, uiScheduler, analytics, localeResolver),
            listOf(sdkCore, dispatcher, intentProvider, actionBridge, checkoutProvider, userRepository, uiScheduler, analytics, storage), 6), apiUrl, localeResolver))
    }
    @Test fun asset() = with(c) { chk(assetHandler, listOf(idGenerator, userRepository, localeResolver, dispatcher, listOf(settingsRef, networkModule, 5), uiScheduler, eventBus, configFactory, cacheProvider)) }
    @Test fun form() = with(c) { chk(formHandler, listOf(idGenerator, dispatcher, stepProvider, scanProvider, uiScheduler, userRepository, orderProvider, storage, configProvider, userProvider, cacheProvider, localeResolver)) }
    @Test fun flow() = with(c) { chk(paymentFlow, listOf(idGenerator, userRepository, cacheProvider, orderProvider, dispatcher, stepProvider, billingProvider, scanProvider, intentProvider, checkoutProvider, uiScheduler, storage)) }
    @Test fun sepa() = with(c) { chk(sepaHandler, listOf(idGenerator, userRepository, cacheProvider, sheetCoordinator, listOf(factoryProvider, settingsRef, 6), locationHandler, keyProvider, dispatcher, uiScheduler, storage, eventTracker, resultFactory)) }
    @Test fun iban() = with(c) { chk(ibanHandler, listOf(idGenerator, userRepository, dispatcher, orderProvider, cacheProvider, stepProvider, locationHandler, intentProvider, listOf(settingsRef, networkModule, 9), uiScheduler, storage)) }
    @Test fun oauth() = with(c) { chk(oauthHandler, listOf(idGenerator, fieldFactory, paymentFactory, uiScheduler, userRepository, shippingProvider, storage)) }
}
