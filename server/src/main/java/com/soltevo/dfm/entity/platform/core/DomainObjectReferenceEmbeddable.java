package com.soltevo.dfm.entity.platform.core;

import jakarta.persistence.Basic;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

/**
 * The stored form of a {@link DomainObjectReference}: the object's id and its abbreviated type name.
 */
@Embeddable
public class DomainObjectReferenceEmbeddable implements Serializable
{
    private static final long serialVersionUID = 1L;

    @Basic
    private Long id;

    @Basic
    private String type;

    protected DomainObjectReferenceEmbeddable()
    {
        // for hibernate
    }

    public DomainObjectReferenceEmbeddable(Long id, String type)
    {
        this.id = id;
        this.type = type;
    }

    public Long getId()
    {
        return id;
    }

    public String getType()
    {
        return type;
    }
}
