// Stand-in for the application context provider (called members only).
package f9

import inject.Forward

class a(vararg deps: Any?) : Forward(*deps)
