package views;

/** Stand-in for DivKit's binding info: the tag and data the error collector is keyed by. */
public class BindingInfo {
    public Object tag;
    public Object data;
}
