/*
 * Implements a Dagger Factory whose get() switches on a fixed index to produce one of many
 * unrelated values. These include constants, the IO dispatcher, values read from the wrapped
 * provider and cast or wrapped, a payment-form state object assembled from a parameter bundle, and
 * a payment configuration loaded from shared preferences. Each call of get() builds a fresh
 * result, except the configuration branch, which reuses a value stored in n6.s_2.c after the first
 * load. The runtime type of dependency must match what the chosen branch casts it to, or get()
 * throws ClassCastException.
 */
package app.payment.di

import A8.N1_2

import B9.u0_2

import Z9.U0_2

import android.content.Context

import androidx.datastore.preferences.protobuf.j0_2

import com.stripe.android.paymentsheet.analytics.EventReporter.Mode
import com.stripe.android.shoppay.ShopPayActivityContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import dagger.internal.DoubleCheck
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.SetFactory

// Provides one dependency; the index selects which one is built from the wrapped source.
class ServiceProvider(
    @JvmField val dependency: Any?,
    @JvmField val index: Int
) : Factory<Any?> {

    /**
     * The module argument is dropped, so only the provider and the index affect what get()
     * returns.
     */
    constructor(module: Any?, provider: Factory<*>, index: Int) : this(provider, index)

    override fun get(): Any? = when (index) {
        0 -> {
            D8.e_2.PaymentElement
        }
        1 -> {
            // Gives element 0 of the locale list from x1.c_2.c(), or null when that list's d()
            // returns true.
            val locales = x1.c_2.c()
            locales.takeUnless { it.d() }?.b(0)
        }
        2 -> {
            val dispatcher = Dispatchers.IO
            // The same IO dispatcher is passed to j0_2.G and then returned unchanged.
            j0_2.G(dispatcher)
            dispatcher
        }
        // Copies the multibound set into a list in the set's iteration order before wrapping it;
        // an empty set gives an empty list.
        3 -> { G8.L_2(((dependency as SetFactory<*>).get() as Set<*>).toList()) }
        4 -> {
            val contract = (dependency as H9.j_2).get() as ShopPayActivityContract

            H8.b_2(contract)
        }
        5 -> {
            val params = (dependency as D8.b0_2).get() as U8.o_2
            val paramsFlag = params.c
            // The negated flag is fed to both the form helper and the form config, so both see the
            // same value.
            val invertedFlag = !paramsFlag
            val formCallback = B9.e_2(params, 7)
            val sourceState = params.e
            val metadata = params.a
            val code = sourceState.e

            // Only built when a payment method code is present.
            val codeState = if (!Qb.o_2.C0(code)) {
                // The safe cast yields null when the flow's current value is not a q9.q_2, which
                // the check below treats like a missing t().
                val currentValue = (sourceState.b.b.a_2 as MutableStateFlow<*>).value as? q9.q_2
                // The first argument is false only when the code is "card" and t() is null. For
                // example, "card" with no current value gives false, while any other code gives
                // true.
                A2.e_2(!(code == "card" && currentValue?.t() == null), metadata.R, sourceState.d)
            } else {
                null
            }

            val formHelper = i9.f_2(
                params.f, i9.w_2(), sourceState.c, metadata, A7.l(sourceState, 15), formCallback,
                sourceState.a, invertedFlag, params.h, sourceState.d, null, false, codeState
            )

            // Each A9.m call wraps a named method of a receiver, passing its declaring class, name
            // and JVM descriptor, as a one-argument callback handed into the form config below.
            val setSelection = A9.m(
                1, params.d, T8.e_2::class.java, "set",
                "set(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V", 0, 21
            )
            val onBankAccountFormEvent = A9.m(
                1, params.h, l9.e_2::class.java, "onUsBankAccountFormEvent",
                "onUsBankAccountFormEvent(Lcom/stripe/android/paymentsheet/paymentdatacollection/ach/USBankAccountFormViewModel\$AnalyticsEvent;)V",
                0, 22
            )
            val updatePrimaryButton = A9.m(
                1, params.g, U8.m::class.java, "updatePrimaryButton",
                "updatePrimaryButton(Lkotlin/jvm/functions/Function1;)V", 0, 23
            )
            val updateError = A9.m(
                1, params.g, U8.m::class.java, "updateError",
                "updateError(Lcom/stripe/android/core/strings/ResolvableString;)V", 0, 24
            )
            val paramsCallback = B9.z_2(params, 7)
            val paramsAction = A7.l(params, 16)

            val selectedCode = params.b
            val options = metadata.D
            // A null options object counts as false here and for secondOption below.
            val firstOption = options?.a ?: false
            val intent = metadata.a
            val supported = f1.a.d0(selectedCode, metadata.G, intent, firstOption)
            val isLinkCode = selectedCode == "link"
            val linkedAccountHandler = D9.a(setSelection, B1.n_2(metadata.J))
            val onLinkedBankAccountChanged = q7.g_2(
                1, linkedAccountHandler, D9.a::class.java, "handleLinkedBankAccountChanged",
                "handleLinkedBankAccountChanged(Lcom/stripe/android/paymentsheet/model/PaymentSelection\$New\$USBankAccount;)V",
                0, 15
            )
            val secondOption = options?.b ?: false

            // The argument `supported && !isLinkCode` means the code "link" always passes false,
            // whatever f1.a.d0 returned.
            val formConfig = t9.r_2(
                isLinkCode, metadata.J, metadata.H, null, supported && !isLinkCode, false,
                intent is N1_2, intent.a(), intent.b(), "payment_element", metadata.z, null, null,
                onBankAccountFormEvent, paramsCallback, onLinkedBankAccountChanged, updatePrimaryButton,
                r6.j_2(17), updateError, paramsAction, secondOption, metadata.K, invertedFlag,
                metadata.j0(A8.i2_2.USBankAccount), metadata.x, metadata.P
            )

            val formType = formHelper.c(selectedCode)
            val formData = formHelper.a(selectedCode)
            // Only for an i9.r_2 form type, the current form values are converted and pushed
            // through params.d.a before elements are read. requireNotNull throws
            // IllegalArgumentException if g0 has no definition for the code.
            if (formType is i9.r_2) {
                val formValues = formData.a()
                val definition = requireNotNull(metadata.g0(selectedCode))
                params.d.a(J3.b_2.N(formValues, definition, metadata))
            }

            val elements = formHelper.b(selectedCode)
            val onFormFieldValuesChanged = B9.X_2(
                2, formHelper, i9.f_2::class.java, "onFormFieldValuesChanged",
                "onFormFieldValuesChanged(Lcom/stripe/android/paymentsheet/forms/FormFieldValues;Ljava/lang/String;)V",
                0, 7
            )
            val onFormInteraction = A9.m(
                1, params.h, l9.e_2::class.java, "onPaymentMethodFormInteraction",
                "onPaymentMethodFormInteraction(Ljava/lang/String;)V", 0, 20
            )
            val codeInfo = metadata.B(selectedCode, paramsFlag)
            val intentCheck = intent.Q()
            val derivedState = eb.d_2.D(params.g.g, L6.H_2(23))
            // A read-only view of a flow seeded with metadata.J; nothing here ever updates it.
            val valueFlow = MutableStateFlow(metadata.J).asStateFlow()
            // Zero replay and an extra buffer of 7: late collectors miss earlier events, and up to
            // 7 emissions are buffered for slow collectors.
            val eventFlow = MutableSharedFlow<Any?>(0, 7)

            D9.A_2(
                selectedCode, formData, elements, onFormFieldValuesChanged, formConfig, onFormInteraction,
                codeInfo, intentCheck, derivedState, eventFlow, valueFlow, params.f, Yb.m.a
            )
        }
        6 -> {
            val state = (dependency as V8.D_2).get() as V8.C_2
            val flow = eb.d_2.H(state.f)
            val selectionHolder = state.c

            // The selection setter, the removal callback and u0_2 are all bound to the same state
            // object read from the provider.
            i9.u2_2(
                flow, state.a, state.i, state.g, state.h, state.b, selectionHolder.b,
                A9.m(
                    1, selectionHolder, T8.e_2::class.java, "set",
                    "set(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V", 0, 26
                ),
                state.d,
                V8.B_2(state, null),
                B9.W_2(0, state, V8.C_2::class.java, "onPaymentMethodRemoved", "onPaymentMethodRemoved()V", 0, 17),
                u0_2(state, 1),
                eb.d_2.H(false),
                false
            )
        }
        7 -> {
            // The factory is read at each get() and wrapped in a new U0_2.
            val factory = (dependency as L6.r_2).get() as c9.f_2

            U0_2(factory)
        }
        8 -> { (dependency as G8.Y_2).get() as O7.O_2 }
        9 -> { (dependency as D8.c_2).get() as Y6.l }
        10 -> { (dependency as L6.r_2).get() as L6.q_2 }
        11 -> {
            val value = (dependency as c7.e_2).get() as c7.C_2

            O6.k_2(b7.h_2(value, null))
        }
        12 -> { (dependency as d8.i_2).get() as d8.g_2 }
        13 -> {
            val value = (dependency as O8.j_2).get() as a8.x_2

            H8.b_2(value)
        }
        14 -> {
            // DoubleCheck.lazy defers calling the provider until first access and then returns
            // that same instance on later accesses.
            B9.e_2(DoubleCheck.lazy(dependency as Provider<*>), 22)
        }
        // A new empty map on every call, so callers never share it.
        15 -> { LinkedHashMap<Any?, Any?>() }
        16 -> {
            f.f_2.K("PaymentSheet.AddressController") as Set<*>
        }
        17 -> { (dependency as O8.j_2).get() as v6.d_2 }
        18 -> { Mode.Custom }
        20 -> {
            L6.c_2.g.toString()
        }
        else -> {
            // Also reached for index 19, any index above 20 and negative indexes.
            val context = (dependency as f9.a).get() as Context
            // The configuration is cached in a static field, so preferences are read only until
            // the first successful load.
            var configuration = n6.s_2.c
            if (configuration == null) {
                val preferences = n6.r_2(context).a
                val publishableKey = preferences.getString("key_publishable_key", null)
                val loaded = publishableKey?.let {
                    // The account id may be absent and is passed as null; only a missing
                    // publishable key fails, with IllegalStateException.
                    n6.s_2(it, preferences.getString("key_account_id", null))
                } ?: throw IllegalStateException(
                    "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."
                )
                // Storing the loaded value lets later calls return it without touching
                // preferences.
                n6.s_2.c = loaded
                configuration = loaded
            }
            configuration
        }
    }
}
