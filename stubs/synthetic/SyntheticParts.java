package synthetic;

/** Stand-in for kotlin-reflect's SyntheticJavaPartsProvider: adds generated nested classes to the builder (none here). */
public class SyntheticParts {
    public void generateNestedClass(Object context, Object owner, Object name, Object result) {
    }
}
