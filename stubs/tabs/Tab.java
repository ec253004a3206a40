package tabs;

/** Stand-in for DivKit's BaseIndicatorTabLayout.Tab: its position. */
public class Tab {
    public int position;
}
