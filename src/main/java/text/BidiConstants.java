/*
 * Four shared u0_2 instances: two built with StrongCharAlgorithm.INSTANCE and two with null, each
 * pair covering both values of the boolean flag.
 */
package text;

import androidx.appcompat.app.u0_2;

public abstract class BidiConstants {

    public static final u0_2
            LOCALE_LTR = new u0_2(StrongCharAlgorithm.INSTANCE, false),
            LOCALE_RTL = new u0_2(StrongCharAlgorithm.INSTANCE, true),
            DEFAULT_RTL = new u0_2(null, true),
            DEFAULT_LTR = new u0_2(null, false);
}
