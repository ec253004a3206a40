/*
 * Holds a b_2 controller and an AdMetaInfo until run(), which hands both to b_2.b for opcode 0 and
 * to b_2.a otherwise. Every field is final, so one instance makes the same call each time it runs.
 */
package ads.tasks;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaBRunnable implements Runnable {
    public final com.inmobi.ads.controllers.b_2 controller;
    public final AdMetaInfo metaInfo;
    public final int opcode;

    public AdMetaBRunnable(com.inmobi.ads.controllers.b_2 controller, AdMetaInfo metaInfo, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.metaInfo = metaInfo;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0 -> com.inmobi.ads.controllers.b_2.b(controller, metaInfo);
            default -> com.inmobi.ads.controllers.b_2.a(controller, metaInfo);
        }
    }
}
