package pager;

import java.util.Collections;
import java.util.Set;

/** Stand-in for DivKit's ScrollableViewPager: pages on which swiping is disabled. */
public class TabsPager extends BasePager {
    public Set<Integer> disabledScrollPages = Collections.emptySet();

    public void setDisabledScrollPages(Set<Integer> pages) {
        disabledScrollPages = pages;
    }
}
