package app.paymentmethod.display

class DisplayConfig(val metadata: Any?, val config: Any?)
