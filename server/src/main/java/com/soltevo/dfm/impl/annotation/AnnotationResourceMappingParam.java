/*
 * Mutable holder for one annotation-to-resource mapping: annotation type id, annotation value id,
 * resource id and resource type string. Plain setters and chainable with methods set the same
 * fields, so a row mapper can build one in a single expression.
 */
package com.soltevo.dfm.impl.annotation;

import com.soltevo.dfm.impl.manualresourcemapping.ResourceMappingParam;

public class AnnotationResourceMappingParam implements ResourceMappingParam {

    /**
     * The ids are boxed and stay null until set. Reconciliation unboxes them through
     * PreparedStatement.setLong, so they must be set by then.
     */
    private Long annotationTypeId;
    private Long annotationValueId;
    private Long resourceId;
    private String resourceType;

    public Long getAnnotationTypeId() {
        return annotationTypeId;
    }

    public void setAnnotationTypeId(Long annotationTypeId) {
        this.annotationTypeId = annotationTypeId;
    }

    public Long getAnnotationValueId() {
        return annotationValueId;
    }

    public void setAnnotationValueId(Long annotationValueId) {
        this.annotationValueId = annotationValueId;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Each with method calls its setter and returns this.
     */
    public AnnotationResourceMappingParam withAnnotationTypeId(Long annotationTypeId) {
        setAnnotationTypeId(annotationTypeId);
        return this;
    }

    public AnnotationResourceMappingParam withAnnotationValueId(Long annotationValueId) {
        setAnnotationValueId(annotationValueId);
        return this;
    }

    public AnnotationResourceMappingParam withResourceId(Long resourceId) {
        setResourceId(resourceId);
        return this;
    }

    public AnnotationResourceMappingParam withResourceType(String resourceType) {
        setResourceType(resourceType);
        return this;
    }
}
