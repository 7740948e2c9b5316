// Stand-in for fa: builds a local value holder from a default factory; a composable recorded in lang.Calls.
package fa

object c_2 {
    @JvmStatic fun i(defaultFactory: Any?) = jc.t_2(defaultFactory)

    @JvmStatic fun j(data: Any?, modifier: Any?, onAction: () -> Unit, composer: Any?, changed: Int) = lang.Calls.add("fa.j", data, modifier, onAction, changed)
}
