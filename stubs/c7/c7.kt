// Stand-in for c7: connection events, flow config, id generator and providers (called members only).
package c7

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import flow.FlowConfig
import flow.FlowConfigProvision
import inject.Forward
import java.util.UUID

open class C_2 : FlowConfig
open class D_2

sealed class O_2
object J_2 : O_2()
class K_2(@JvmField val a: Any?) : O_2()
class M_2(@JvmField val a: Any?) : O_2()
class N_2(@JvmField val a: Update) : O_2() {
    class Update(@JvmField val a: Pane, @JvmField val b: Any?, @JvmField val c: String?, @JvmField val d: Any?, @JvmField val e: String?, @JvmField val f: Any?)
}

class Q : Ba.d_2 {
    override fun get() = UUID.randomUUID().toString()
    companion object { @JvmField val a = Q() }
}

class e_2(vararg deps: Any?) : Forward(*deps), FlowConfigProvision
