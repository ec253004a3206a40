/*
 * Packages up to three untyped arguments and an opcode so one Runnable class can defer any of
 * seven static calls. run() casts first, second and third to the types each branch expects, so a
 * mismatched triple fails with ClassCastException only when run() executes, not when the instance
 * is built. A null argument passes every cast and is forwarded unchanged.
 */
package ads.tasks;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.ab_2;
import com.inmobi.media.b6_2;
import com.inmobi.media.cb_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.m8_2;
import com.inmobi.media.u6_2;
import com.inmobi.media.u8_2;
import com.inmobi.media.yc_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import org.json.JSONObject;

import yj.a_2;

public final class ThreeArgRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int opcode;

    public ThreeArgRunnable(int opcode, Object first, Object second, Object third) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0 -> com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) first, (a_2) second, (yj.b_2) third);
            // Unlike the other branches, this one needs two controllers: first must be the a_2
            // controller and second the e_2 controller, in that order.
            case 1 -> com.inmobi.ads.controllers.e_2.s((com.inmobi.ads.controllers.a_2) first, (com.inmobi.ads.controllers.e_2) second, (InMobiAdRequestStatus) third);
            case 2 -> ab_2.a((ab_2) first, (u6_2) second, (JSONObject) third);
            case 3 -> b6_2.a((b6_2) first, (cb_2) second, (Context) third);
            case 4 -> h2_2.b_2.a((f2_2) first, (h2_2.b_2) second, (Handler) third);
            case 5 -> m8_2.a((m8_2) first, (u8_2) second, (ViewGroup) third);
            // Every opcode other than 0 to 5 lands here, so first must be an
            // InMobiUnifiedIdInterface, second a JSONObject and third an Error.
            default -> yc_2.b((InMobiUnifiedIdInterface) first, (JSONObject) second, (Error) third);
        }
    }
}
