package support;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for kotlin-reflect's member-annotation visitor: owner, the collected map, and one visitor per method. */
public class MemberVisitor {
    public final Object owner;
    public final Object memberAnnotations;

    public MemberVisitor(Object owner, HashMap<Object, Object> memberAnnotations, HashMap<Object, Object> parameterAnnotations) {
        this.owner = owner;
        this.memberAnnotations = memberAnnotations;
    }

    public MethodVisitor visitMethod(Object name, String signature) {
        return new MethodVisitor(this, name + signature);
    }

    /** Collects one method's annotations. */
    public static class MethodVisitor {
        public final Object parent;
        public final String signature;
        public final Object annotations = new ArrayList<Object>();

        public MethodVisitor(Object parent, String signature) {
            this.parent = parent;
            this.signature = signature;
        }

        /** No argument visitor for parameter annotations here. */
        public Object visitParameterAnnotation(int index, Object classId, Object source) {
            return null;
        }

        /** Stores the collected annotations under the method signature when there are any. */
        @SuppressWarnings("unchecked")
        public void visitEnd() {
            if (!((ArrayList<Object>) annotations).isEmpty()) {
                ((HashMap<Object, Object>) ((MemberVisitor) parent).memberAnnotations).put(signature, annotations);
            }
        }
    }
}
