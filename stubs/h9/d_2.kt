// Stand-in for the payment launcher's confirmation result.
package h9

open class d_2
