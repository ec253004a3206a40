/*
 * ResultBase whose callback is an IndexedCallback built from the source and 12; the source is also
 * kept in a field.
 */
package app.network;

import java.util.List;

import dispatch.IndexedCallback;
import model.Source;

public final class ResultSource extends ResultBase {

    public final Source source;

    public ResultSource(List tasks, Source source) {
        super(tasks, new IndexedCallback(source, 12));
        this.source = source;
    }
}
