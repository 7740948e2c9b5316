package app.di

import dagger.internal.Provider
import inject.Forward

/**
 * Kind-switched provider of API-backed sources: kind 0 (data source, session manager, API
 * client) and kind 1 (data source, payment cache, API client). Hands on the data source's value.
 */
class g_2(
    @JvmField val source: Provider<*>,
    @JvmField val options: Provider<*>,
    @JvmField val client: Provider<*>,
    @JvmField val kind: Int,
) : Forward(source, options, client, kind)
