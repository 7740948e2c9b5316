// Stand-in for the institution picker's state, view model and select coroutine (called members only).
package institutionpicker

import app.async.Async
import institutions.Institution
import kotlinx.coroutines.CoroutineScope
import panes.StateViewModel

data class InstitutionPickerState(val selectedInstitutionId: String? = null, val selectInstitution: Async<*>? = null)

open class InstitutionPickerViewModel : StateViewModel<InstitutionPickerState>(InstitutionPickerState()) {
    open suspend fun selectInstitution(institution: Institution, fromFeatured: Boolean): Any? = institution
}

class SelectInstitutionCoroutine(
    @JvmField val viewModel: InstitutionPickerViewModel,
    @JvmField val fromFeatured: Boolean,
    @JvmField val institution: Institution,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectInstitution(institution, fromFeatured)
}
