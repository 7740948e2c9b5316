package app.usecase

import app.model.Manifest

// Fetches the session manifest.
class ManifestLoader(private val fetch: suspend () -> Manifest) {
    class Session(@JvmField val manifest: Manifest)

    suspend fun load() = Session(fetch())
}

// Fetches the authorized items.
class ItemListLoader(private val fetch: suspend () -> List<*>) {
    suspend fun load(): List<*> = fetch()
}
