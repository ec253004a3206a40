/** Stand-in for com.yandex.mobile.ads.impl.qg2 (the Yandex Mobile Ads SDK): a plain thread factory. */
package com.yandex.mobile.ads.impl;

public class qg2 implements java.util.concurrent.ThreadFactory {
    @Override
    public Thread newThread(Runnable task) {
        return new Thread(task);
    }
}
