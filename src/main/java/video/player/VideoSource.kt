/*
 * Describes one video stream by URI and MIME type, with resolution and bitrate null when unknown.
 */
package video.player

import android.net.Uri

data class VideoSource(
    val url: Uri,
    val mimeType: String,
    val resolution: VideoResolution?,
    val bitrate: Long?
) {
    override fun toString(): String {
        return "DivVideoSource(url=$url, mimeType=$mimeType, resolution=$resolution, bitrate=$bitrate)"
    }
}
