package tabs;

/** Stand-in for DivKit's tabs state: the selected tab index. */
public class TabsState {
    public long selectedTab;
}
