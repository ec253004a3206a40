/*
 * Declares the settings a renderer lets callers change: debug mode, the name renderer, verbose
 * names, annotations and excluded annotations, the synthesized filter and modifier visibility.
 */
package rendering;

import java.util.Set;

/**
 * Configuration interface for rendering options.
 */
public interface RenderOptions {

    void clearOptions();

    void resetOptions();

    void enableDebugMode();

    void setNameRenderer(NameRenderer renderer);

    void enableVerboseNames();

    void disableVerboseNames();

    void enableAnnotations();

    void setExcludedAnnotations(Set annotations);

    void setSynthesizedFilter(SynthesizedFilter filter);

    void showModifiers();

    void hideModifiers();
}
