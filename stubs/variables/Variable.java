package variables;

/** Stand-in for DivKit's Variable: name and current value. */
public class Variable {
    public String name;
    public Object value;

    public String name() {
        return name;
    }

    public Object value() {
        return value;
    }
}
