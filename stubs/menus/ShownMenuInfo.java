package menus;

/** Stand-in for appcompat CascadingMenuPopup.CascadingMenuInfo: the menu that is shown. */
public class ShownMenuInfo {
    public Object menu;
}
