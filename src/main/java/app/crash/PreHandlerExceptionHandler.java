/*
 * Passes an exception to the uncaught-exception pre-handler that the platform's Thread exposes,
 * but only on SDK levels from O up to, but not including, P. The reflective lookup runs once, and
 * its outcome is cached in a volatile field shared by all later calls.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import concurrency.ExceptionHandler;
import concurrency.ExceptionHandlerKey;
import context.ContextElement;
import context.ExecutionContext;

/// Forwards exceptions to the platform's uncaught exception pre-handler on Android 8.0 and 8.1
public final class PreHandlerExceptionHandler extends ContextElement implements ExceptionHandler {

    /**
     * Holds this instance until the first lookup, then the found Method or null. Null means the
     * lookup failed or the method was not public and static, and it is never retried.
     */
    private volatile Object preHandler = this;

    public PreHandlerExceptionHandler() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    @Override
    public void handleException(ExecutionContext context, Throwable err) throws IllegalAccessException, InvocationTargetException {
        // look up the cached pre-handler only on android 8.0 and 8.1, otherwise skip this
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < Build.VERSION_CODES.O || sdkInt >= Build.VERSION_CODES.P) {
            return;
        }
        Method met = null;
        Object ref = preHandler;
        if (ref != this) {
            met = (Method) ref;
        } else {
            try {
                Method preHandlerMet = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                if (Modifier.isPublic(preHandlerMet.getModifiers()) && Modifier.isStatic(preHandlerMet.getModifiers())) {
                    met = preHandlerMet;
                }
                preHandler = met;
            } catch (Throwable ignored) {
                preHandler = null;
            }
        }
        Object h = null;
        if (met != null) {
            // Invokes the static method with no receiver; reflection failures propagate as the
            // declared exceptions.
            h = met.invoke(null);
        }
        // A null result fails instanceof, so nothing is forwarded.
        if (h instanceof Thread.UncaughtExceptionHandler) {
            Thread.UncaughtExceptionHandler handler = (Thread.UncaughtExceptionHandler) h;
            handler.uncaughtException(Thread.currentThread(), err);
        }
    }
}
