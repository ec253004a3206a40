package results;

/** Stand-in for a library result item: its value. */
public class ResultItem {
    public Object value;
}
