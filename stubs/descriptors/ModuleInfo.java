/** Stand-in for kotlin-reflect internal ModuleDescriptor: its built-ins. */
package descriptors;

import builtins.BuiltIns;

public interface ModuleInfo {
    BuiltIns builtIns();
}
