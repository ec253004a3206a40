package menus;

/** Stand-in for appcompat's MenuItemImpl as the hover listener receives it (type only). */
public interface MenuEntry {
}
