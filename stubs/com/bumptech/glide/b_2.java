/** Stand-in for com.bumptech.glide.Glide under the shrunk name b_2; app.util.MultiHolder only names the type. */
package com.bumptech.glide;

public class b_2 {
}
