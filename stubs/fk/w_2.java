/** Stand-in for kotlin.reflect.KType (obfuscated): c() is its classifier. */
package fk;

public interface w_2 {
    Object c();
}
