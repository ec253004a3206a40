package protolite;

/** Stand-in for protobuf-lite's MessageLite as a group body: writes itself to the output. */
public interface Writable {
    void writeTo(Object output);
}
