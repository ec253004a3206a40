/** Stand-in for com.like.OnLikeListener (jd-alexander LikeButton): told when the button is tapped into liked or unliked. */
package com.like;

public interface OnLikeListener {
	void liked(LikeButton likeButton);

	void unLiked(LikeButton likeButton);
}
