/*
 * Base FrameLayout for player views; by default it has no attached player and ignores scale and
 * visibility changes, so subclasses override only what they support.
 */
package video.player

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import model.VideoScale

abstract class BasePlayerView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    open val attachedPlayer: AttachedPlayer? get() = null
    open fun setScale(videoScale: VideoScale) {}
    open fun setVisibleOnScreen(visibleOnScreen: Boolean) {}
}
