/** Stand-in for com.yandex.mobile.ads.impl.jz (the Yandex Mobile Ads SDK): DivKit's image loader under its shrunk name (see app.dispatch4.ImageLoader). */
package com.yandex.mobile.ads.impl;

public interface jz extends app.dispatch4.ImageLoader {
}
