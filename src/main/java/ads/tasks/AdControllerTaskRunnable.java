/*
 * Wraps an a_2 controller and an opcode so that a later run() makes exactly one static call: 0
 * goes to a_2.d, 1 to a_2$f.a, and any other value to a_2$f.b.
 */
package ads.tasks;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$f;

public final class AdControllerTaskRunnable implements Runnable {
    public final a_2 controller;
    public final int opcode;

    public AdControllerTaskRunnable(a_2 controller, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0 -> a_2.d(controller);
            case 1 -> a_2$f.a(controller);
            default -> a_2$f.b(controller);
        }
    }
}
