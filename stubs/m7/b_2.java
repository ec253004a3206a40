package m7;

import java.util.Date;

/** Stand-in for Firebase ABT's AbtExperimentInfo (shrunk name m7.b_2): only constructed. */
public class b_2 {
    public b_2(String experimentId, String variantId, String triggerEventName, Date experimentStartTime,
               long triggerTimeoutInMillis, long timeToLiveInMillis) {
    }
}
