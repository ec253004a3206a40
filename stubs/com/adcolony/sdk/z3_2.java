/** Stand-in for com.adcolony.sdk.z3_2 (the AdColony SDK): static SDK helpers; p(Runnable) runs the step on the main thread. */
package com.adcolony.sdk;

public class z3_2 {
    public static Object a;
    public static boolean j(Object controller, com.adcolony.sdk.e_2 message) { return false; }
    public static boolean i(android.content.Intent intent, boolean flag) { return false; }
    public static void h(String message) {}
    public static void p(Runnable step) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(step);
    }
}
