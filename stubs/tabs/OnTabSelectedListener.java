package tabs;

/** Stand-in for DivKit's BaseIndicatorTabLayout.OnTabSelectedListener. */
public interface OnTabSelectedListener {
    void onTabSelected(Tab tab);

    void onTabReselected(Tab tab);
}
