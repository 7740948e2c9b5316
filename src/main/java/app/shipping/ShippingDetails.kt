package app.shipping

data class ShippingDetails(val name: String, val address: String)
