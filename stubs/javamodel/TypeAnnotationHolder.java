/** Stand-in for kotlin-reflect internal ReflectJavaClassifierType-like holder: the classifier it stands for (receiver). */
package javamodel;

public class TypeAnnotationHolder {
    public Object receiver;
}
