// Stand-in for the user address request: the allowed country specifications, set after construction.
package com.google.android.gms.identity.intents

import com.google.android.gms.identity.intents.model.CountrySpecification

class UserAddressRequest {
    @JvmField var a: List<CountrySpecification>? = null
}
