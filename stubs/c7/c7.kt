// Stand-in for c7: connection events, flow config, id generator and providers (called members only).
package c7

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import flow.FlowConfig
import flow.FlowConfigProvision
import inject.Forward
import java.util.UUID

// The flow's configuration, over the inputs it was built from.
open class C_2(vararg @JvmField val deps: Any?) : FlowConfig
open class D_2

sealed class O_2
object J_2 : O_2()
class K_2(@JvmField val a: Any?) : O_2()
class M_2(@JvmField val a: Any?) : O_2()
class N_2(@JvmField val a: Update) : O_2() {
    class Update(@JvmField val a: Pane, @JvmField val b: Any?, @JvmField val c: String?, @JvmField val d: Any?, @JvmField val e: String?, @JvmField val f: Any?)
}

// The flow's navigator, named by a fresh id.
class Navigator(@JvmField val id: String) : flow.FlowNavigator

class Q : dagger.internal.Factory<Any?> {
    override fun get() = Navigator(UUID.randomUUID().toString())
    companion object { @JvmField val a = Q() }
}

// Kind 2 builds the flow configuration over its inputs; any other kind hands on its first input.
class e_2(vararg deps: Any?) : Forward(*deps), FlowConfigProvision {
    override fun get(): Any? = if (deps.size == 4 && deps[3] == 2) C_2(*deps.copyOf(3)) else super.get()
}
