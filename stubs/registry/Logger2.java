package registry;

import java.util.List;

/** Stand-in for Glide's RegistryFactory.createAndInitRegistry: no Glide registry is built by this stand-in (null). */
public final class Logger2 {
    private Logger2() {
    }

    public static Object createRegistry(Object glide, List<?> modules) {
        return null;
    }
}
