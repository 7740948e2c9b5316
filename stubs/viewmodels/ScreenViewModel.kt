// Stand-in for the screen view model whose sections are rendered.
package viewmodels

open class ScreenViewModel : androidx.lifecycle.ViewModel()
