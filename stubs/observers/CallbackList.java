package observers;

import java.util.ArrayList;

/** Stand-in for DivKit's ObserverList: the callbacks registered under one variable name. */
public final class CallbackList {
    public final ArrayList<Object> items = new ArrayList<>();
}
