/** Stand-in for a library internal elapsed-time holder (time source, unit). */
package ho;

import java.util.concurrent.TimeUnit;

public class m_2 {
    public final Object source;
    public final TimeUnit unit;

    public m_2(Object source, TimeUnit unit) {
        this.source = source;
        this.unit = unit;
    }
}
