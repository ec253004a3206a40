/** Stand-in for kotlin-reflect internal CallableDescriptor: its value parameters. */
package declarations;

import java.util.List;

public interface CallableMember {
    List<?> valueParameters();
}
