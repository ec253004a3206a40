package pager;

/** Stand-in for DivKit's tabs ViewPager base: the current page and smooth-scroll page change. */
public class BasePager {
    private int currentItem;

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        currentItem = item;
    }
}
