// Stand-in for a handle on the hosting screen.
package handle

class ScreenHandle(@JvmField val id: String?)
