// Stand-in for the header banner composable; records its arguments on the composer.
package banners

object BannerComposables {
    @JvmStatic fun banner(state: headers.HeaderState?, style: elements.ElementStyle?, callbacks: elements.ElementCallbacks?, c: runtime.Composer, changed: Int) =
        c.rec("banner", state, style, callbacks, changed)
}
