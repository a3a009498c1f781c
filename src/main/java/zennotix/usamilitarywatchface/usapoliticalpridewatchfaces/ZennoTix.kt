/*
 * Wallpaper service whose onCreateEngine returns a new, plain Engine each time the system asks for
 * one.
 */
package zennotix.usamilitarywatchface.usapoliticalpridewatchfaces

import android.service.wallpaper.WallpaperService

// The app's watch face, a wallpaper service
class ZennoTix : WallpaperService() {
    override fun onCreateEngine(): Engine = Engine()
}
