/*
 * Runs one static call that takes only a d_2 controller: opcode 0 calls d_2.z, 1 calls d_2.C, and
 * anything else calls d_2.A, so an out-of-range opcode quietly takes the last branch.
 */
package ads.tasks;

public final class ControllerDRunnable implements Runnable {
    public final com.inmobi.ads.controllers.d_2 controller;
    public final int opcode;

    public ControllerDRunnable(com.inmobi.ads.controllers.d_2 controller, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0 -> com.inmobi.ads.controllers.d_2.z(controller);
            case 1 -> com.inmobi.ads.controllers.d_2.C(controller);
            default -> com.inmobi.ads.controllers.d_2.A(controller);
        }
    }
}
