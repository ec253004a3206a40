package visitors;

import constants.ClassLiteral;
import symbols.SymbolId;
import symbols.SymbolName;

/** Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor. */
public interface AnnotationVisitor {
    void visit(SymbolName name, Object value);

    void visitClassLiteral(SymbolName name, ClassLiteral value);

    void visitEnum(SymbolName name, SymbolId enumClassId, SymbolName enumEntryName);

    AnnotationVisitor visitAnnotation(SymbolId classId, SymbolName name);

    ArrayValueVisitor visitArray(SymbolName name);

    void visitEnd();
}
