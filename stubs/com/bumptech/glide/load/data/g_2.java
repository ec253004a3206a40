/** Stand-in for com.bumptech.glide.load.data.DataRewinder (Glide) under the shrunk name g_2: a() = rewindAndGet, c() = cleanup. */
package com.bumptech.glide.load.data;

public interface g_2 {
	Object a();

	void c();
}
