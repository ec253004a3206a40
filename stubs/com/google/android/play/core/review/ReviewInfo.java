/** Stand-in for com.google.android.play.core.review.ReviewInfo (Play In-App Review): the token of a review flow. */
package com.google.android.play.core.review;

public class ReviewInfo {
}
