/*
 * Player view that never attaches a player and ignores scale and on-screen visibility changes,
 * restating the base class defaults explicitly.
 */
package video.player

import android.content.Context
import android.util.AttributeSet
import model.VideoScale

class EmptyPlayerView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    BasePlayerView(context, attrs, defStyle) {

    override fun setScale(videoScale: VideoScale) {}

    override val attachedPlayer: AttachedPlayer? get() = null
    override fun setVisibleOnScreen(visibleOnScreen: Boolean) {}
}
