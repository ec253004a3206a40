package rendering;

import java.util.Set;

/**
 * Qualified names of Kotlin's internal inference annotations (NoInfer, Exact).
 */
public abstract class InferenceAnnotations {

    /**
     * One shared set built when the class is initialized and reused everywhere.
     */
    public static final Set NO_INFER_ANNOTATIONS = collections.ArrayUtils.toSet(new names.QualifiedName[]{
            new names.QualifiedName("kotlin.internal.NoInfer"),
            new names.QualifiedName("kotlin.internal.Exact")
    });
}
