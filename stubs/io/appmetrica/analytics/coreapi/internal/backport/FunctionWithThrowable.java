/** Stand-in for io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable (the AppMetrica SDK): compile-level, not rebuilt. */
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<I, O> {
}
