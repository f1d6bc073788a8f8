/*
 * Describes one annotation rule as six values: a target resource type, a parent resource type,
 * three condition strings (parameter, condition and condition value) and an annotation value
 * string. Each property has a getter, a setter and a with-method that calls the setter and returns
 * this, so a rule can be built in one chained expression. IsSerializable marks it for GWT RPC
 * transfer, which relies on the implicit no-argument constructor.
 */
package com.soltevo.dfm.webui.shared.dto.annotation;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class AnnotationRuleDto implements IsSerializable
{
    private ResourceType targetResourceType;
    private ResourceType parentResourceType;

    private String conditionParameter;
    private String condition;
    private String conditionValue;

    private String annotationValue;

    // property getters/setters
    public ResourceType getTargetResourceType()
    {
        return targetResourceType;
    }

    public void setTargetResourceType(ResourceType targetResourceType)
    {
        this.targetResourceType = targetResourceType;
    }

    /**
     * Returns this same object, so new
     * AnnotationRuleDto().withTargetResourceType(t).withConditionValue(v) yields one instance with
     * both values set and the rest null.
     */
    public AnnotationRuleDto withTargetResourceType(ResourceType targetResourceType)
    {
        this.setTargetResourceType(targetResourceType);
        return this;
    }

    public ResourceType getParentResourceType()
    {
        return parentResourceType;
    }

    /**
     * Stores the argument as the parent resource type, whatever the parameter is called; the
     * target type is left untouched.
     */
    public void setParentResourceType(ResourceType targetResourceType)
    {
        this.parentResourceType = targetResourceType;
    }

    public AnnotationRuleDto withParentResourceType(ResourceType targetResourceType)
    {
        this.setParentResourceType(targetResourceType);
        return this;
    }

    public String getConditionParameter()
    {
        return conditionParameter;
    }

    public void setConditionParameter(String conditionParameter)
    {
        this.conditionParameter = conditionParameter;
    }

    public AnnotationRuleDto withConditionParameter(String conditionParameter)
    {
        this.setConditionParameter(conditionParameter);
        return this;
    }

    public String getCondition()
    {
        return condition;
    }

    public void setCondition(String condition)
    {
        this.condition = condition;
    }

    public AnnotationRuleDto withCondition(String condition)
    {
        this.setCondition(condition);
        return this;
    }

    public String getConditionValue()
    {
        return conditionValue;
    }

    /**
     * The argument is stored as conditionValue with no trimming or checks, and null stays null.
     */
    public void setConditionValue(String conditionString)
    {
        this.conditionValue = conditionString;
    }

    public AnnotationRuleDto withConditionValue(String conditionString)
    {
        this.setConditionValue(conditionString);
        return this;
    }

    public String getAnnotationValue()
    {
        return annotationValue;
    }

    public void setAnnotationValue(String annotationValue)
    {
        this.annotationValue = annotationValue;
    }

    public AnnotationRuleDto withAnnotationValue(String annotationValue)
    {
        this.setAnnotationValue(annotationValue);
        return this;
    }
}
