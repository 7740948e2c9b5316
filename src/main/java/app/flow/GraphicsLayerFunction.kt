/*
 * Reads the current value of a Compose State and, by case index, applies it to the scope passed in
 * or returns a new value from it. Case 0 sets two scope properties from one numeric value, case 1
 * ignores the input and rewraps the state's field, and the remaining cases scale scope.B.c() by
 * the state's factor.
 */
package app.flow

import androidx.compose.runtime.State
import n0.Q

class GraphicsLayerFunction(
    val state: State<*>,
    val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            val scope = input as Q
            val current = state
            // The value is read and converted separately for each setter.
            scope.f((current.value as Number).toFloat())
            scope.g((current.value as Number).toFloat())
            Unit
        }
        1 -> {
            val offset = (state.value as a1.h_2).a
            a1.h_2(offset)
        }
        2 -> {
            val scope = input as Q
            val factor = (state.value as a1.e_2).a
            // Cases 2, 3 and else behave the same: with B.c() at 100 and a factor of 0.5, h
            // receives 50.
            scope.h(scope.B.c() * factor)
            Unit
        }
        3 -> {
            val scope = input as Q
            val factor = (state.value as a1.e_2).a
            scope.h(scope.B.c() * factor)
            Unit
        }
        else -> {
            val scope = input as Q
            val factor = (state.value as a1.e_2).a
            scope.h(scope.B.c() * factor)
            Unit
        }
    }
}
