/*
 * A JPA entity that stores one string key and one long text value, with a table-generated id and
 * an optimistic-lock version. Callers build instances fluently with withKey and withValue, which
 * call the setters and return the same object so that calls can be chained.
 */
package com.soltevo.dfm.entity.platform.config;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Version;

import java.sql.Types;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.annotations.Parameter;

/**
 * To store Strings values.
 *
 */
@Entity
public class PersistentProperty implements DomainObject
{
    /**
     * Ids come from the shared generator class named by DomainObject.ID_GENERATOR. It uses the
     * hibernate_sequences table, with a segment value of its own for this entity.
     */
    @Id
    @GeneratedValue (generator = "PersistentPropertySequence")
    @SuppressWarnings ("deprecation")
    @GenericGenerator (name = "PersistentPropertySequence",
                       strategy = ID_GENERATOR,
                       parameters = {
                           @Parameter (name = "table_name",
                                       value = "hibernate_sequences"),
                           @Parameter (name = "segment_value",
                                       value = "platform.config.PersistentProperty")
                       })
    private Long id;

    /**
     * This is the JPA optimistic-lock version. The provider increments it on each update and
     * rejects a write whose version no longer matches the row.
     */
    @Version
    private int objVersion;

    /**
     * The column is propertyKey, but the Java attribute is named key, and that name is what
     * criteria paths and the metamodel use. The getter is named getPropertyKey while the setter is
     * named setKey.
     */
    @Basic
    @Column (name = "propertyKey")
    private String key;
    
    public String getPropertyKey()
    {
        return key;
    }
    
    public void setKey(String key)
    {
        this.key = key;
    }
    
    public PersistentProperty withKey(String key)
    {
        setKey(key);
        return this;
    }
    
    /**
     * Mapped as a TEXT column and bound as LONGVARCHAR, for values longer than an ordinary varchar
     * column would hold.
     */
    @Basic
    @Column (name = "propertyValue", columnDefinition = "TEXT")
    @JdbcTypeCode (Types.LONGVARCHAR)
      private String value;
    
    public String getValue()
    {
        return value;
    }
    
    public void setValue(String value)
    {
        this.value = value;
    }
    
    public PersistentProperty withValue(String value)
    {
        setValue(value);
        return this;
    }

    @Override
    public Long getObjectId()
    {
        return id;
    }
}
