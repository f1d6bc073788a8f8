package com.soltevo.dfm.grammar.annotation;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.grammar.Rule;

/**
 * One annotation rule: objects of the target type whose own name, or the name of their SVM or
 * cluster (the condition's resource type), matches the pattern get the annotation value.
 */
public class AnnotationRule implements Rule {

    private final ResourceType targetResourceType;
    private final ResourceType conditionResourceType;
    private final AnnotationConditionParameter conditionParameter;
    private final AnnotationConditionOperator conditionOperator;
    private final String conditionValue;
    private final String annotationName;
    private final String annotationValue;

    AnnotationRule(ResourceType targetResourceType, ResourceType conditionResourceType,
            AnnotationConditionParameter conditionParameter, AnnotationConditionOperator conditionOperator,
            String conditionValue, String annotationName, String annotationValue) {
        this.targetResourceType = targetResourceType;
        this.conditionResourceType = conditionResourceType;
        this.conditionParameter = conditionParameter;
        this.conditionOperator = conditionOperator;
        this.conditionValue = conditionValue;
        this.annotationName = annotationName;
        this.annotationValue = annotationValue;
    }

    public ResourceType getTargetResourceType() {
        return targetResourceType;
    }

    /**
     * @return the type of the object whose name is tested, or null when it is the target itself
     */
    public ResourceType getConditionResourceType() {
        return conditionResourceType;
    }

    public AnnotationConditionParameter getConditionParameter() {
        return conditionParameter;
    }

    public AnnotationConditionOperator getConditionOperator() {
        return conditionOperator;
    }

    public String getConditionValue() {
        return conditionValue;
    }

    public String getAnnotationName() {
        return annotationName;
    }

    public String getAnnotationValue() {
        return annotationValue;
    }

    @Override
    public String toString() {
        return String.format("%s %s %s %s '%s' -> %s=%s", targetResourceType, conditionResourceType, conditionParameter,
                conditionOperator, conditionValue, annotationName, annotationValue);
    }
}
