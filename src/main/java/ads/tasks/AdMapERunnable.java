/*
 * Captures an e_2 controller and a Map so that run() passes both to e_2.p when opcode is 0, or to
 * e_2.u for any other value. The map is held by reference, so changes made to it before run() are
 * seen.
 */
package ads.tasks;

import java.util.Map;

public final class AdMapERunnable implements Runnable {
    public final com.inmobi.ads.controllers.e_2 controller;
    public final Map map;
    public final int opcode;

    public AdMapERunnable(com.inmobi.ads.controllers.e_2 controller, Map map, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.map = map;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0 -> com.inmobi.ads.controllers.e_2.p(controller, map);
            default -> com.inmobi.ads.controllers.e_2.u(controller, map);
        }
    }
}
