package app.shoppay

import android.app.Activity
import android.content.Intent
import com.stripe.android.shoppay.ShopPayActivity
import kotlinx.coroutines.CoroutineScope

object ShopPayDefaultResult {
    const val NAME = "default"
}

/** Completes the wallet step: the activity finishes with the given result and the config it ran with. */
class ShopPayLambda(val config: Any?, val activity: ShopPayActivity, val result: ShopPayDefaultResult, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("result", ShopPayDefaultResult.NAME).putExtra("config", config?.toString()))
        activity.finish()
    }
}
