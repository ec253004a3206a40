package tabs;

import java.util.List;

/** Stand-in for DivKit's TabTitlesLayoutView: the bound tab host and tab items (both null until bound). */
public class TabTitlesView {
    public Object tabHost;
    public List<?> tabItems;
}
