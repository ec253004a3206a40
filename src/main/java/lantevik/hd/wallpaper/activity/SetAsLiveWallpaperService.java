/*
 * Returns a new LiveWallpaperEngine bound to this service each time the system asks for a
 * wallpaper engine.
 */
package lantevik.hd.wallpaper.activity;

import android.service.wallpaper.WallpaperService;

import app.listeners.LiveWallpaperEngine;

public class SetAsLiveWallpaperService extends WallpaperService {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public Engine onCreateEngine() {
        return new LiveWallpaperEngine(this);
    }

}
