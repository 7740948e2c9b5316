// Stand-in for the API context type (called members only).
package http

open class ApiContext
