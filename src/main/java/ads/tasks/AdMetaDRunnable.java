/*
 * Carries a d_2 controller and an AdMetaInfo to a later thread. run() calls d_2.D for opcode 0 and
 * d_2.B otherwise, with no null check, so a null controller or metaInfo is passed straight
 * through.
 */
package ads.tasks;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaDRunnable implements Runnable {
    public final com.inmobi.ads.controllers.d_2 controller;
    public final AdMetaInfo metaInfo;
    public final int opcode;

    public AdMetaDRunnable(com.inmobi.ads.controllers.d_2 controller, AdMetaInfo metaInfo, int opcode) {
        this.opcode = opcode;
        this.controller = controller;
        this.metaInfo = metaInfo;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0 -> com.inmobi.ads.controllers.d_2.D(controller, metaInfo);
            default -> com.inmobi.ads.controllers.d_2.B(controller, metaInfo);
        }
    }
}
