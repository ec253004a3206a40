package protolite;

/** Stand-in for protobuf-lite's ExtensionDescriptor: field number, type and repeatedness. */
public class ExtensionSpec {
    public int number;
    public FieldKind fieldKind;
    public boolean repeated;
}
