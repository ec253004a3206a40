/** Stand-in for kotlin-reflect internal DeclarationDescriptor owner of type parameters: its annotations. */
package declarations;

public class DeclarationOwner {
    public Object annotations;
}
