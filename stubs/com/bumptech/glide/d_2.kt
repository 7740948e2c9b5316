// Stand-in for an obfuscated helper holder: payment-method display data, theme dimensions, a text composable that logs its call.
package com.bumptech.glide

object d_2 {
    class Display(@JvmField val paymentMethod: Any?, @JvmField val metadata: Any?, @JvmField val config: Any?, @JvmField val extra: Any?)

    // Theme dimensions; c is the default button height.
    class Dimensions(@JvmField val c: Float)

    @JvmStatic fun C(paymentMethod: app.model.PaymentMethod, metadata: Any?, config: Any?, extra: Any?) = Display(paymentMethod, metadata, config, extra)

    @JvmStatic fun v(composer: runtime.Composer) = Dimensions(48f)

    @JvmStatic fun e(text: String, modifier: g0.o_2, composer: U.p_2, changed: Int, defaults: Int) = lang.Calls.add("text", text, modifier, changed, defaults)
}
