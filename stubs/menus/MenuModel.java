package menus;

/** Stand-in for appcompat's internal MenuBuilder: a menu (used as hover token and wrapped for action modes). */
public interface MenuModel extends android.view.Menu {
}
