package statements;

import java.util.List;

/** Stand-in for DivKit storage's insert-raw-JSONs statement: built from the rows and the mode, which nothing reads back. */
public class RawJsonInsert {
    public RawJsonInsert(List<?> rawJsons, InsertMode mode) {
    }
}
