// Stand-in for request options and remove-dialog options (no members are called).
package options

open class RequestOptionsProvider

class RemoveOptions
