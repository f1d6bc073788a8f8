package com.soltevo.dfm.common.metamodel;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementKindVisitor9;

/**
 * A visitor that returns the super class of each class element visited, or null if the super class is in java.lang
 */
public class GetSuperClassElementVisitor extends ElementKindVisitor9<TypeElement, ProcessingEnvironment> {

    /**
     * Only class-kind elements reach this method; enums, interfaces and annotations fall to the
     * visitor default, which returns null. A null result means no generated parent class is
     * needed.
     */
    @Override
    public TypeElement visitTypeAsClass(TypeElement e, ProcessingEnvironment processingEnv) {
    	// getSuperclass returns a TypeMirror, so we need to convert it to an Element
    	Element superClass = processingEnv.getTypeUtils().asElement(e.getSuperclass());

    	// super classes from java.lang (such as java.lang.Object) are not reported
        if ("java.lang".equals(processingEnv.getElementUtils().getPackageOf(superClass).toString())) return null;

        return (TypeElement) superClass;
    }
}
