// Stand-in for the theme colour lookup: the default theme colours.
package styling

object ThemeLookup {
    @JvmStatic fun colors(composer: runtime.Composer?): theming.AppColors = theming.AppTheme.defaultColors
}
