// Stand-in for a handler over its parameter bundle (called members only).
package y7

class f_2(@JvmField val a: app.paymentmethod.remove.n_2)
