/** Stand-in for com.adcolony.sdk.j1_2 (the AdColony SDK): a message with its body b. */
package com.adcolony.sdk;

public class j1_2 {
    public final e1_2 b;
    public j1_2(int kind, e1_2 body, String type) {
        this.b = body;
    }
    public void b() {}
}
