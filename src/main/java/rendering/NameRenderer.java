package rendering;

import model.Declaration;

/**
 * Renders the display name of a declaration.
 */
public interface NameRenderer {

    /**
     * @param type the declaration to render
     * @param classifier the renderer configuration in use
     * @return the rendered name
     */
    String render(Declaration type, ClassifierDescriptor classifier);
}
