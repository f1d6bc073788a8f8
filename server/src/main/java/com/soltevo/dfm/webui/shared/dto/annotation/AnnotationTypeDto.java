/*
 * Describes an annotation type: a nested TypeDto holding its name, description and object id, plus
 * a count and who created it and when. The name, description and id getters read through the
 * nested TypeDto, which the argument constructors create, and asReference hands out that same
 * TypeDto instance. Dates are copied on the way in and out, so callers holding a Date cannot
 * change the stored timestamp.
 */
package com.soltevo.dfm.webui.shared.dto.annotation;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

import java.util.Date;

@Dto
public class AnnotationTypeDto implements IsSerializable
{
    private Long count;
    private TypeDto typeDto;
    private String createdByUsername;
    private Date createdOnTimestamp;

    /**
     * Name and description are set only through a constructor and have no setters, while objectId
     * can be changed later.
     */
    public static class TypeDto implements IsSerializable
    {
        private Long objectId;
        private String name;
        private String description;

        public TypeDto()
        {

        }

        public TypeDto(String type, String description)
        {
            this.name = type;
            this.description = description;
        }

        public TypeDto(String type, String description, Long id)
        {
            this.name = type;
            this.description = description;
            this.objectId = id;
        }

        public String getName()
        {
            return name;
        }

        public String getDescription()
        {
            return description;
        }

        public void setObjectId(Long objectId)
        {
            this.objectId = objectId;
        }

        public Long getObjectId()
        {
            return objectId;
        }
    }

    public AnnotationTypeDto()
    {

    }

    /**
     * Leaves the object id null; the four- and six-argument constructors set it.
     */
    public AnnotationTypeDto(String type, String description, Long count)
    {
        this.typeDto = new TypeDto(type, description);
        this.count = count;
    }

    public AnnotationTypeDto(String type, String description, Long count, Long id)
    {
        this.typeDto = new TypeDto(type, description, id);
        this.count = count;
    }

    public AnnotationTypeDto(String type, String description, Long count, Long id, String createdByUsername,
            Date createdOnTimestamp)
    {
        this(type, description, count, id);
        this.createdByUsername = createdByUsername;
        this.createdOnTimestamp = createdOnTimestamp != null ? new Date(createdOnTimestamp.getTime()) : null;
    }

    /**
     * Requires a TypeDto from an argument constructor. After the no-argument constructor typeDto
     * is null, and this call, like getObjectId and getDescription, throws NullPointerException.
     */
    public String getType()
    {
        return typeDto.getName();
    }

    public Long getObjectId()
    {
        return typeDto.getObjectId();
    }

    public String getDescription()
    {
        return typeDto.getDescription();
    }

    public Long getCount()
    {
        return count;
    }

    /**
     * Returns the held TypeDto without copying, so calling setObjectId on it changes what
     * getObjectId here returns.
     */
    public TypeDto asReference()
    {
        return typeDto;
    }

    public String getCreatedByUsername()
    {
        return createdByUsername;
    }

    public void setCreatedByUsername(String createdByUsername)
    {
        this.createdByUsername = createdByUsername;
    }

    public Date getCreatedOnTimestamp()
    {
        return createdOnTimestamp != null ? new Date(createdOnTimestamp.getTime()) : null;
    }

    public void setCreatedOnTimestamp(Date createdOnTimestamp)
    {
        this.createdOnTimestamp = createdOnTimestamp != null ? new Date(createdOnTimestamp.getTime()) : null;
    }
}
