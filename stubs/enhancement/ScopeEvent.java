/** Stand-in for kotlin-reflect internal TypeAndDefaultQualifiers-like triple: type and usage qualifiers (the type parameter it is given is not kept: nothing reads it). */
package enhancement;

public class ScopeEvent {
    public final Object type;
    public final Object usage;

    public ScopeEvent(Object type, Object usage, Object parameter) {
        this.type = type;
        this.usage = usage;
    }
}
