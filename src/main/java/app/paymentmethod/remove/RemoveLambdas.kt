package app.paymentmethod.remove

import app.async.Loading
import callbacks.ComposableLambda2
import cvc.CvcWidgets
import focus.FocusRequesterRef
import institutionpicker.InstitutionPickerState
import institutions.Institution
import paymentui.CvcController

class CvcFieldContent(val controller: CvcController?, val enabled: Boolean, val focusRequester: FocusRequesterRef?, val kind: Int) : ComposableLambda2 {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        CvcWidgets.field(controller, enabled, focusRequester, p0 as runtime.Composer, (p1 as Number).toInt())
        return Unit
    }
}

// Kind 20 reduces the institution picker state: the captured institution is pending while its selection loads.
class CapturedLambda(val captured: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val async = p2 as app.async.Async<*>
        return (p1 as InstitutionPickerState).copy(
            selectedInstitutionId = if (async is Loading<*>) (captured as Institution).id else null,
            selectInstitution = async,
        )
    }
}

class CallbackFactory(val state: androidx.compose.runtime.MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}
