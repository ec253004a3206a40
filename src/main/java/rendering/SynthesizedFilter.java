package rendering;

/**
 * Selects which types are rendered with respect to synthesized ones.
 */
public enum SynthesizedFilter {

    ALL,

    /**
     * Sits between ALL and NONE, giving it ordinal 1.
     */
    ONLY_NON_SYNTHESIZED,

    NONE
}
