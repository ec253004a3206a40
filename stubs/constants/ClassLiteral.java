/** Stand-in for kotlin-reflect internal ClassLiteralValue (an annotation argument naming a class); no members are used. */
package constants;

public class ClassLiteral {
}
