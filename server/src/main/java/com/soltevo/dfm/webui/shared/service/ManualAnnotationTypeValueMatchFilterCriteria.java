package com.soltevo.dfm.webui.shared.service;

/**
 * Criteria keeping the objects to which an annotation of the given type and value was assigned by hand.
 */
public class ManualAnnotationTypeValueMatchFilterCriteria extends AbstractAnnotationTypeValueCriteria {

    public ManualAnnotationTypeValueMatchFilterCriteria() {
    }
}
