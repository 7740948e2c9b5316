// Stand-in for the view-model screen composable; records its arguments on the composer.
package viewmodels

object ViewModelScreens {
    @JvmStatic fun screen(vm: app.paymentmethod.remove.PaymentViewModel?, enabled: Boolean, context: android.content.Context?, c: runtime.Composer, changed: Int) =
        c.rec("screen", vm, enabled, context, changed)
}
