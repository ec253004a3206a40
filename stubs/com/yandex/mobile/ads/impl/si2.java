/** Stand-in for com.yandex.mobile.ads.impl.si2 (the Yandex Mobile Ads SDK): API-31 ContentInfo helpers: plain calls on the platform builder. */
package com.yandex.mobile.ads.impl;

public class si2 {
    public static android.view.ContentInfo.Builder f(android.content.ClipData clip, int source) {
        return new android.view.ContentInfo.Builder(clip, source);
    }
    public static void l(android.view.ContentInfo.Builder builder, android.os.Bundle extras) {
        builder.setExtras(extras);
    }
    public static void k(android.view.ContentInfo.Builder builder, android.net.Uri uri) {
        builder.setLinkUri(uri);
    }
    public static void j(android.view.ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
