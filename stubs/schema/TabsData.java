package schema;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for DivKit's DivTabs data: the tab items. */
public class TabsData {
    public List<Object> items = new ArrayList<>();
}
