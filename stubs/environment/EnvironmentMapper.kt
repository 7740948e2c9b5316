// Stand-in for the wallet environment mapper: production maps to 1, anything else to the test value 3.
package environment

object EnvironmentMapper {
    @JvmStatic fun toEnvironment(env: Any?): Int = if (env.toString().equals("Production", true)) 1 else 3
}
