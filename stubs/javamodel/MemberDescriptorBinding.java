/** Stand-in for kotlin-reflect internal ReflectJavaMethod: the Java member, its name and its value parameters. */
package javamodel;

import names.Name;

public interface MemberDescriptorBinding {
    Object member();

    Name name();

    Object arguments();
}
