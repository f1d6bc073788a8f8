/*
 * A serializable pointer to a domain object made of its id and its type name with the root package
 * prefix removed, so it can be stored or compared without holding the object. Instances come from
 * forObject or the create factories. getObjectClass resolves the type name back to a class, and
 * equality and hashing use only the type and the id.
 */
package com.soltevo.dfm.entity.platform.core;

import com.google.common.base.Preconditions;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class DomainObjectReference<T extends DomainObject> implements Serializable
{
    private Long id;
    private String type;
    
    /**
     * The no-argument constructor leaves both the id and the type null.
     */
    DomainObjectReference()
    {
    }

    DomainObjectReference(Class<T> type,  Long id)
    {
        // A null id fails at once with NullPointerException, so a reference built this way always
        // has an id.
        Preconditions.checkNotNull(id);
        this.id = id;
        this.type = DomainObjectUtils.getTypeName(type);
    }
    
    @SuppressWarnings ("unchecked")
    DomainObjectReference(T domainObject)
    {
        // A Hibernate lazy proxy is unwrapped first so that the recorded type is the entity class
        // and not the proxy subclass.
        this((Class<T>) DomainObjectUtils.unwrapLazyProxy(domainObject).getClass(), domainObject.getObjectId());
    }
    
    public Long getObjectId()
    {
        return id;
    }
    
    public Class<T> getObjectClass()
    {
        return DomainObjectUtils.getObjectClass(getObjectType());
    }
    
    public String getObjectType()
    {
        return type;
    }
    
    public static <T extends DomainObject> DomainObjectReference<T> forObject(T domainObject)
    {
        return new DomainObjectReference<>(domainObject);
    }

    public static <T extends DomainObject> DomainObjectReference<T> create(Class<T> type, Long id)
    {
        return new DomainObjectReference<>(type, id);
    }
    
    /**
     * This takes a short type name like the one getObjectType returns. An unknown name throws
     * IllegalStateException during the class lookup.
     */
    public static <T extends DomainObject> DomainObjectReference<T> create(String abbreviatedType, Long id)
    {
        return create(DomainObjectUtils.<T>getObjectClass(abbreviatedType), id);
    }
    
    @Override
    public String toString()
    {
        return String.format("%s:%d", getObjectType(), getObjectId());
    }
    
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(getObjectType())
            .append(getObjectId())
            .toHashCode();
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // Type names are compared as strings, so two references with the same id but different
        // classes in one hierarchy are not equal.
        if (!(obj instanceof DomainObjectReference<?>))
        {
            return false;
        }
        DomainObjectReference<?> that = (DomainObjectReference<?>)obj;
        return new EqualsBuilder()
            .append(this.getObjectType(), that.getObjectType())
            .append(this.getObjectId(), that.getObjectId())
            .isEquals();
    }
}
