// Stand-in for the process-wide component (called members only).
package ua

open class d_2
