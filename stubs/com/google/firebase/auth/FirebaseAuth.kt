// Stand-in for the sign-in service entry point: one per app, keeps its tenant id and the backend requests.
package com.google.firebase.auth

import appcore.CoreApp
import authtoken.TenantSettings
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FirebaseAuth private constructor(@JvmField val a_2: CoreApp) {
    @JvmField var i: String? = null
    @JvmField val e = Backend()

    class Backend {
        @JvmField val requests = ArrayList<List<Any?>>()

        // The task is never completed here, unlike Firebase, whose backend call finishes it.
        fun zza(app: CoreApp, settings: TenantSettings?, token: String?): Task<Any?> {
            val source = TaskCompletionSource<Any?>()
            synchronized(requests) { requests.add(listOf(app, settings, token, source)) }
            return source.task
        }
    }

    companion object {
        private val instances = HashMap<CoreApp, FirebaseAuth>()

        @JvmStatic fun getInstance(app: CoreApp): FirebaseAuth =
            synchronized(instances) { instances.getOrPut(app) { FirebaseAuth(app) } }
    }
}
