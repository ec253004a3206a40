/** Stand-in for io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback (the AppMetrica SDK): compile-level, not rebuilt. */
package io.appmetrica.analytics.coreapi.internal.servicecomponents;

public interface ActivationBarrierCallback {
    void onWaitFinished();
}
