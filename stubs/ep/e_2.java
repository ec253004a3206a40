/** Stand-in for retrofit2.CallAdapter (obfuscated): responseType d(), adapt h(call). */
package ep;

import java.lang.reflect.Type;

public interface e_2 {
    Type d();

    Object h(s_2 call);
}
