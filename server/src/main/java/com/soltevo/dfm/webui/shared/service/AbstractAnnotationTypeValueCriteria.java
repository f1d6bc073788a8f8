package com.soltevo.dfm.webui.shared.service;

import com.soltevo.nwf.shared.criteria.Criteria;

/**
 * Criteria on the annotation of an object: the annotation type and value, both given by name.
 */
public abstract class AbstractAnnotationTypeValueCriteria implements Criteria {
    private String annotationType;
    private String annotationValue;

    public String getAnnotationType() {
        return annotationType;
    }

    public void setAnnotationType(String annotationType) {
        this.annotationType = annotationType;
    }

    public String getAnnotationValue() {
        return annotationValue;
    }

    public void setAnnotationValue(String annotationValue) {
        this.annotationValue = annotationValue;
    }
}
