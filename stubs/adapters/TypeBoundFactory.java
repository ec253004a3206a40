/** Stand-in for a Gson ConstructorConstructor lambda (type, kind); kind 17 is the EnumMap constructor for the given type. */
package adapters;

import java.lang.reflect.Type;

import com.google.gson.internal.l_2;

public class TypeBoundFactory implements l_2<Object> {
    public final Type type;
    public final int kind;

    public TypeBoundFactory(Type type, int kind) {
        this.type = type;
        this.kind = kind;
    }
}
