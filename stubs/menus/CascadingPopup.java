package menus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for appcompat's CascadingMenuPopup: its hover handler and the menus it shows. */
public class CascadingPopup {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final List<Object> shownMenus = new ArrayList<>();
}
