package widgets;

import pager.TabsPager;

/** Stand-in for DivKit's DivTabsLayout: its tabs adapter (null until bound). */
public class TabsLayout {
    public Adapter divTabsAdapter;

    /** The tabs adapter: its pager and the tab-title controller. */
    public static class Adapter {
        public TabsPager pager = new TabsPager();
        public Controller controller;
    }

    /** The tab controller: the pager it drives. */
    public static class Controller {
        public Object viewPager;
    }
}
