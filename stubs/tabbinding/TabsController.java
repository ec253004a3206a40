package tabbinding;

/** Stand-in for DivKit's DivTabsBinder controller: its pager and its action binder. */
public class TabsController {
    public Pager pager = new Pager();
    public ActionBinder actionBinder = new ActionBinder();

    /** The tabs pager: the shown page. */
    public static class Pager {
        public int currentItem;

        public void setCurrentItem(int item) {
            currentItem = item;
        }
    }

    /** DivActionBinder: the binding context and the action dispatcher. */
    public static class ActionBinder {
        public BindingContext bindingContext = new BindingContext();
        public Dispatcher dispatcher = new Dispatcher();
    }

    /** The view and resolver an action runs in. */
    public static class BindingContext {
        public Object view;
        public Object resolver;
    }

    /** Hands actions to the action handler (nothing is handled by this stand-in). */
    public static class Dispatcher {
        public boolean handleAction(Object divView, Object resolver, Object action, String reason, Object actionUid, Object actionHandler) {
            return false;
        }
    }
}
