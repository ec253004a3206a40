package schema;

/** Stand-in for DivKit's DivAction: the URL expression (may be null). */
public class UrlAction {
    public Block.Expression url;
}
