/**
 * Stand-in for com.android.billingclient.api.r_2, a class the shrunk build merged from several
 * libraries. F, G, w0(Activity): per-screen setup helpers called first in onCreate; no setting of
 * this app drives them, so they do nothing. x0 = listOf(element); Y/P = buildList. a, I, O, o0:
 * ad SDK and delegate internals, compile-level (no SDK context, no handlers, an empty ad store).
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class r_2 {
    public static Context a;

    private r_2() {
    }

    public static void F(Activity activity) {
    }

    public static void G(Activity activity) {
    }

    public static void w0(Activity activity) {
    }

    public static <T> List<T> x0(T element) {
        return Collections.singletonList(element);
    }

    public static List<Object> Y() {
        return new ArrayList<>();
    }

    public static List<Object> P(List<Object> builder) {
        return Collections.unmodifiableList(builder);
    }

    public static void I(String messageType, Object handler) {
    }

    public static Controller O() {
        return Controller.INSTANCE;
    }

    public static Object o0(Object delegate, Object property) {
        return null;
    }

    public static final class Controller {
        static final Controller INSTANCE = new Controller();
        private final Store store = new Store();

        public Store k() {
            return store;
        }
    }

    /** The ad store: c = full-screen ads by id, g = ad views by id (both empty). */
    public static final class Store {
        public final Map<String, Object> c = new ConcurrentHashMap<>();
        public final Map<String, Object> g = new ConcurrentHashMap<>();
    }
}
