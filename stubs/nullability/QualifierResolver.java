package nullability;

/** Stand-in for kotlin-reflect's signature-enhancement qualifier resolver: the position being enhanced. */
public class QualifierResolver {
    public Object position;
}
