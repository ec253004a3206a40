package statements;

import java.util.List;

/** Stand-in for DivKit storage's insert-raw-JSONs statement: the rows and the mode. */
public class RawJsonInsert {
    public final List<?> rawJsons;
    public final InsertMode mode;

    public RawJsonInsert(List<?> rawJsons, InsertMode mode) {
        this.rawJsons = rawJsons;
        this.mode = mode;
    }
}
