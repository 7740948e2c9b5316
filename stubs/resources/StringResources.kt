// Stand-in for string resource lookup, read from the running application's resources.
package resources

object StringResources {
    @JvmStatic fun stringResource(id: Int, composer: runtime.Composer): String = android.app.ActivityThread.currentApplication().getString(id)
}
