/** Stand-in for com.squareup.picasso.Callback (Picasso 2.71828): told on the main thread whether a load into an ImageView worked. */
package com.squareup.picasso;

public interface Callback {
	void onSuccess();

	void onError(Exception e);
}
