// Stand-in for the action bridge provider; keeps its inputs (called members only).
package H6

import inject.Forward

class a(vararg deps: Any?) : Forward(*deps)
