package symbols;

/** Stand-in for kotlin-reflect's ClassId as the annotation visitor receives it (type only). */
public class SymbolId {
}
