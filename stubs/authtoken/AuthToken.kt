// Stand-in for sign-in token values: a token result and tenant settings built from a builder.
package authtoken

class TokenResult(@JvmField val token: String?)

class TenantSettingsBuilder {
    @JvmField var tenantId: String? = null
}

class TenantSettings(builder: TenantSettingsBuilder) {
    @JvmField var tenantId: String? = builder.tenantId
}
