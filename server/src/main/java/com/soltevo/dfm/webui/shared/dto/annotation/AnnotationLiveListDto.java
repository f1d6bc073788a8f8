package com.soltevo.dfm.webui.shared.dto.annotation;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * Carries one annotation row for a live list. It holds the inherited name fields plus the
 * annotation's name, its type name, the annotated resource as a reference DTO and that resource's
 * type, each set and read through plain accessors.
 */
public class AnnotationLiveListDto extends ManagedObjectDto
{
    private String annotationName;
    private String annotationTypeName;
    /**
     * Holds a reference DTO rather than a plain name, so the row keeps the annotated object's
     * inherited name, full name and health status.
     */
    private ManagedObjectReferenceDto resource;
    private ResourceType annotatedResourceType;

    // property getters and setters

    public String getAnnotationName()
    {
        return annotationName;
    }

    public void setAnnotationName(String annotationName)
    {
        this.annotationName = annotationName;
    }

    public String getAnnotationTypeName()
    {
        return annotationTypeName;
    }

    public void setAnnotationTypeName(String annotationTypeName)
    {
        this.annotationTypeName = annotationTypeName;
    }

    public void setAnnotatedResourceType(ResourceType annotatedResourceType)
    {
        this.annotatedResourceType = annotatedResourceType;
    }

    public ResourceType getAnnotatedResourceType()
    {
        return annotatedResourceType;
    }

    public void setResource(ManagedObjectReferenceDto resource)
    {
        this.resource = resource;
    }

    public ManagedObjectReferenceDto getResource()
    {
        return resource;
    }
}
