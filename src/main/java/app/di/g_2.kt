package app.di

import inject.Forward
import inject.Provision

/**
 * Kind-switched provider of API-backed sources: kind 0 (data source, session manager, API
 * client) and kind 1 (data source, payment cache, API client). Hands on the data source's value.
 */
class g_2(
    @JvmField val source: Provision,
    @JvmField val options: Provision,
    @JvmField val client: Provision,
    @JvmField val kind: Int,
) : Forward(source, options, client, kind)
