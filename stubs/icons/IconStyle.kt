// Stand-in for the payment-method icon style.
package icons

enum class IconStyle { Filled, Outlined }
