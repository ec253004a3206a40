/*
 * Defers one of two static calls on an a_2 controller with its cb_2 request so it can run later on
 * any executor; opcode 0 picks a_2.b, and every other value, negatives included, falls through to
 * a_2.c.
 */
package ads.tasks;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.cb_2;

public final class AdControllerRunnable implements Runnable {
    public final a_2 controller;
    public final cb_2 request;
    public final int opcode;

    public AdControllerRunnable(a_2 controller, cb_2 request, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.request = request;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0 -> a_2.b(controller, request);
            default -> a_2.c(controller, request);
        }
    }
}
