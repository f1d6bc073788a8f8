package com.soltevo.dfm.webui.shared.service;

/**
 * Criteria keeping the objects that carry an annotation of the given type and value.
 */
public class AnnotationTypeValueFilterCriteria extends AbstractAnnotationTypeValueCriteria {

    public AnnotationTypeValueFilterCriteria() {
    }
}
