/*
 * Pairs an a_2 controller with a WeakReference and defers one of two static calls on a_2$k: opcode
 * 0 goes to a_2$k.a and any other value to a_2$k.b. The reference is passed as given, and its
 * referent may already be cleared by the time run() executes.
 */
package ads.tasks;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$k;

import java.lang.ref.WeakReference;

public final class WeakAdControllerRunnable implements Runnable {
    public final a_2 controller;
    public final WeakReference reference;
    public final int opcode;

    public WeakAdControllerRunnable(a_2 controller, WeakReference reference, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.reference = reference;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0 -> a_2$k.a(controller, reference);
            default -> a_2$k.b(controller, reference);
        }
    }
}
