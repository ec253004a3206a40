/** Stand-in for a library internal elapsed-time holder (time source; the unit it is given is not kept: nothing reads it). */
package ho;

import java.util.concurrent.TimeUnit;

public class m_2 {
    public final Object source;

    public m_2(Object source, TimeUnit unit) {
        this.source = source;
    }
}
