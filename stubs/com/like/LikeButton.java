/**
 * Stand-in for com.like.LikeButton (jd-alexander LikeButton): a heart button keeping a liked
 * state (also its activated state). A tap flips it and tells the OnLikeListener; setLiked only sets it.
 */
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LikeButton extends FrameLayout {
	boolean mLiked;
	OnLikeListener mListener;

	public LikeButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Shows no heart icon or animation, which LikeButton draws on a tap.
		setOnClickListener(v -> {
			setLiked(!mLiked);
			if (mListener != null) {
				if (mLiked) {
					mListener.liked(this);
				} else {
					mListener.unLiked(this);
				}
			}
		});
	}

	public void setOnLikeListener(OnLikeListener likeListener) {
		mListener = likeListener;
	}

	/** Sets the state without telling the listener; null counts as not liked. */
	public void setLiked(Boolean status) {
		mLiked = Boolean.TRUE.equals(status);
		setActivated(mLiked);
	}
}
