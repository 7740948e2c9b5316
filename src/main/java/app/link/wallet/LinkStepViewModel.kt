/*
 * View model holding step dependencies, a result callback, a client secret string and one extra
 * value.
 */
package app.link.wallet

import androidx.lifecycle.ViewModel

class LinkStepViewModel(
    val logger: Any?,
    val navigator: Any?,
    val errorReporter: Any?,
    val eventHandler: Any?,
    val configuration: Any?,
    val launchMode: Any?,
    val confirmationHelper: Any?,
    val onResult: (Any?) -> Any?,
    val clientSecret: String,
    val extra: Any?,
) : ViewModel()
