// Stand-in for database identity values.
package database

data class DatabaseId(val projectId: String, val database: String)

class DatabaseModel(@JvmField val id: DatabaseId?)
