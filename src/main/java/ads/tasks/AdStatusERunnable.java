/*
 * Defers a call on an e_2 controller that carries a request status. run() passes the stored
 * InMobiAdRequestStatus to e_2.t when opcode is 0 and to e_2.o for every other value. The instance
 * is immutable, so posting it more than once repeats the same call.
 */
package ads.tasks;

import com.inmobi.ads.InMobiAdRequestStatus;

public final class AdStatusERunnable implements Runnable {
    public final com.inmobi.ads.controllers.e_2 controller;
    public final InMobiAdRequestStatus requestStatus;
    public final int opcode;

    public AdStatusERunnable(com.inmobi.ads.controllers.e_2 controller, InMobiAdRequestStatus requestStatus, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.requestStatus = requestStatus;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0 -> com.inmobi.ads.controllers.e_2.t(controller, requestStatus);
            default -> com.inmobi.ads.controllers.e_2.o(controller, requestStatus);
        }
    }
}
