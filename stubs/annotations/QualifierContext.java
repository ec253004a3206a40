/** Stand-in for kotlin-reflect internal AnnotationQualifierApplicabilityType positions used here. */
package annotations;

public enum QualifierContext {
    METHOD_RETURN_TYPE, VALUE_PARAMETER, FIELD, TYPE_USE, TYPE_PARAMETER_BOUNDS, TYPE_PARAMETER
}
