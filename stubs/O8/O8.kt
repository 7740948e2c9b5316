// Stand-in for O8 checkout and access providers; keep their inputs (called members only).
package O8

import inject.Forward

class j_2(vararg deps: Any?) : Forward(*deps)
class w_2(vararg deps: Any?) : Forward(*deps)
