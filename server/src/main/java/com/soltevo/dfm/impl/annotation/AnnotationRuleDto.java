/*
 * Transfer object for an annotation rule that GWT RPC can serialize. It carries the id, rank,
 * name, target resource type, annotation type and value names, and condition groups. Fields are
 * set through setters or through chainable with methods that delegate to them.
 */
package com.soltevo.dfm.impl.annotation;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.impl.selection.ConditionGroupDto;

import java.util.ArrayList;
import java.util.List;

@RuntimeRetainedGwtCompatible
public class AnnotationRuleDto implements IsSerializable {

    /**
     * Primitive id and rank read as 0 when never set.
     */
    private long id;
    private int rank;
    private String name;
    private ResourceType resourceType;
    private String annotationType;
    private String annotationValue;
    /**
     * Null until a list is set or a group is added. The getter returns this same list, so callers
     * who change the list change the DTO.
     */
    private List<ConditionGroupDto> conditionGroups;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public AnnotationRuleDto withId(long id) {
        setId(id);
        return this;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
    
    public AnnotationRuleDto withRank(int rank) {
        setRank(rank);
        return this;
    }

    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public AnnotationRuleDto withName(String name) {
        setName(name);
        return this;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }
    
    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }
    
    public AnnotationRuleDto withResourceType(ResourceType resourceType) {
        setResourceType(resourceType);
        return this;
    }
    
    public String getAnnotationType() {
        return annotationType;
    }
    
    public void setAnnotationType(String annotationType) {
        this.annotationType = annotationType;
    }
    
    public AnnotationRuleDto withAnnotationType(String annotationType) {
        setAnnotationType(annotationType);
        return this;
    }
    
    public String getAnnotationValue() {
        return annotationValue;
    }

    public void setAnnotationValue(String annotationValue) {
        this.annotationValue = annotationValue;
    }
    
    public AnnotationRuleDto withAnnotationValue(String annotationValue) {
        setAnnotationValue(annotationValue);
        return this;
    }

    public List<ConditionGroupDto> getConditionGroups() {
        return conditionGroups;
    }

    /**
     * Replaces the reference, and later addConditionGroup calls append to the list passed in here.
     */
    public void setConditionGroups(List<ConditionGroupDto> conditionGroups) {
        this.conditionGroups = conditionGroups;
    }

    /**
     * Null groups are ignored, and the first accepted group creates an ArrayList.
     */
    public void addConditionGroup(ConditionGroupDto conditionGroup) {
        if (conditionGroup == null)
            return;

        if (conditionGroups == null) {
            conditionGroups = new ArrayList<>();
        }

        conditionGroups.add(conditionGroup);
    }
}
