/*
 * Performs a three-way dispatch for an e_2 controller: opcode 0 reaches e_2.k, 1 reaches e_2.l,
 * and every other value reaches e_2.m. The controller is the only argument and is passed
 * unchanged.
 */
package ads.tasks;

public final class ControllerERunnable implements Runnable {
    public final com.inmobi.ads.controllers.e_2 controller;
    public final int opcode;

    public ControllerERunnable(com.inmobi.ads.controllers.e_2 controller, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0 -> com.inmobi.ads.controllers.e_2.k(controller);
            case 1 -> com.inmobi.ads.controllers.e_2.l(controller);
            default -> com.inmobi.ads.controllers.e_2.m(controller);
        }
    }
}
