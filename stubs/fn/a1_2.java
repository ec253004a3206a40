/** Stand-in for kotlinx.serialization compiled-serializer lookup (obfuscated): no generated serializers exist here, so none is found. */
package fn;

import app.reflect.Serializer;

public final class a1_2 {
    private a1_2() {
    }

    public static Serializer d(fk.d_2 type) {
        return null;
    }
}
