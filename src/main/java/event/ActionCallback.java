/*
 * Adapts the like button's OnLikeListener to two no-argument events: the default liked and unLiked
 * methods forward to onActionDone and onActionClosed, so an implementer writes only those two and
 * never handles the LikeButton.
 */
package event;

import com.like.LikeButton;
import com.like.OnLikeListener;

/**
 * The heart button's listener as the detail screens name its two events: the heart was liked
 * (onActionDone) or unliked (onActionClosed). Both are only taps on the button; the screen's
 * favourite request decides the real state from the server reply.
 */
public interface ActionCallback extends OnLikeListener {
    void onActionDone();

    void onActionClosed();

    @Override
    default void liked(LikeButton likeButton) {
        onActionDone();
    }

    @Override
    default void unLiked(LikeButton likeButton) {
        onActionClosed();
    }
}
