/*
 * Holds one annotation value: its name, a type reference built from the given type name and
 * description, and the id of the rule behind it, which the setter can replace after construction.
 */
package com.soltevo.dfm.impl.annotation;

public class AnnotationValue {
    private String name;
    private AnnotationType.Type annotationType;
    private Long annotationRuleId;

    public AnnotationValue(String name, String annotationType, String annotationDesc, Long annotationRuleId) {
        this.name = name;
        // Uses the two-argument Type constructor, so this reference's object id stays null.
        this.annotationType = new AnnotationType.Type(annotationType, annotationDesc);
        this.annotationRuleId = annotationRuleId;
    }

    public String getName() {
        return name;
    }

    public AnnotationType.Type getAnnotationType() {
        return annotationType;
    }

    /**
     * @return the annotationRuleId
     */
    public Long getAnnotationRuleId() {
        return annotationRuleId;
    }

    /**
     * @param annotationRuleId the annotationRuleId to set
     */
    public void setAnnotationRuleId(Long annotationRuleId) {
        this.annotationRuleId = annotationRuleId;
    }
}
