/** Stand-in for DivKit internal ParsingEnvironment (template parsing context); no members are used. */
package environment;

public interface ParsingEnvironment {
}
