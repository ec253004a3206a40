/*
 * Binds a c_2 controller to an AdMetaInfo for deferred execution. Opcode 0 selects c_2.A and any
 * other int selects c_2.z, and that choice is fixed at construction because every field is final.
 */
package ads.tasks;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaCRunnable implements Runnable {
    public final com.inmobi.ads.controllers.c_2 controller;
    public final AdMetaInfo metaInfo;
    public final int opcode;

    public AdMetaCRunnable(com.inmobi.ads.controllers.c_2 controller, AdMetaInfo metaInfo, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.metaInfo = metaInfo;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0 -> com.inmobi.ads.controllers.c_2.A(controller, metaInfo);
            default -> com.inmobi.ads.controllers.c_2.z(controller, metaInfo);
        }
    }
}
