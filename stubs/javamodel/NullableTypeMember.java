/** Stand-in for kotlin-reflect internal JavaClassifierType: its classifier and the classifier's name. */
package javamodel;

public interface NullableTypeMember {

    /** Classifier role: its qualified name. */
    interface Classifier {
        String name();
    }

    Classifier classifier();
}
