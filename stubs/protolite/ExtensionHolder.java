package protolite;

/** Stand-in for protobuf-lite's ExtendableMessage: its extension set. */
public class ExtensionHolder {
    public final ExtensionSet extensionSet = new ExtensionSet();
}
