package com.soltevo.dfm.grammar.annotation;

/**
 * The attribute of an object an annotation rule's condition tests.
 */
public enum AnnotationConditionParameter {
    NAME
}
