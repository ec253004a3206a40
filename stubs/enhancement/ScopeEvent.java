/** Stand-in for kotlin-reflect internal TypeAndDefaultQualifiers-like triple: type, usage qualifiers, type parameter. */
package enhancement;

public class ScopeEvent {
    public final Object type;
    public final Object usage;
    public final Object parameter;

    public ScopeEvent(Object type, Object usage, Object parameter) {
        this.type = type;
        this.usage = usage;
        this.parameter = parameter;
    }
}
