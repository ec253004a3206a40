package qe;

import java.util.HashMap;

/** Stand-in for a shrunk library holder (qe.b_2) whose static a(holder, values) hands it a map: it keeps the map. */
public class b_2 {
    public HashMap<?, ?> values;

    public static void a(b_2 holder, HashMap<?, ?> values) {
        holder.values = values;
    }
}
