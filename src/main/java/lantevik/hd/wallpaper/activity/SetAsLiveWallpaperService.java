package lantevik.hd.wallpaper.activity;

import android.service.wallpaper.WallpaperService;

import app.listeners.LiveWallpaperEngine;

/**
 * Each engine the system asks for is a new LiveWallpaperEngine bound to this service.
 */
public class SetAsLiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new LiveWallpaperEngine(this);
    }

}
