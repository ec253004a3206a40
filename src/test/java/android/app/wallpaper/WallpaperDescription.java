package android.app.wallpaper;

/**
 * Test-only stand-in for android.app.wallpaper.WallpaperDescription (API 36), which the
 * android-all 35 jar here lacks: Robolectric 4.18.1's ShadowWallpaperManager names it in its
 * fields and methods, so without it WallpaperManager cannot even load in a test. Only the
 * class is needed; the shadow touches its members only after an API 36 call sets one.
 */
public final class WallpaperDescription {
}
