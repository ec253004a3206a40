package variables;

import org.json.JSONArray;

/** Stand-in for DivKit's array variable: its value is replaced with update. */
public class ArrayVariable extends Variable {
    public void update(JSONArray newValue) {
        // Observers are not notified here, unlike DivKit's variables.
        value = newValue;
    }
}
