/*
 * Persistent entity holding a workflow's type, uuid and description strings, with an id that
 * Hibernate generates and that getObjectId exposes. Each plain setter writes one field. Each
 * with-prefixed method calls the matching setter and returns the same instance, so several values
 * can be set in one chained expression.
 */
package com.soltevo.dfm.entity.protection;

import com.soltevo.dfm.entity.platform.core.AbstractManagementEventSource;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class ServiceWorkflow
    extends AbstractManagementEventSource
{
    /**
     * The id comes from the named generator, configured with the hibernate_sequences table and a
     * segment value unique to this entity. No code here assigns it, so it is null until the entity
     * is persisted.
     */
    @Id
    @GeneratedValue( generator = "ServiceWorkflowSequence" )
    @GenericGenerator(
        name = "ServiceWorkflowSequence",
        strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
        parameters = {
            @Parameter( name = "table_name", value = "hibernate_sequences" ),
            @Parameter( name = "segment_value", value = "protection.ServiceWorkflow" ) } )
    private Long id;

    @SuppressWarnings( "unused" )
    @Basic
    private String type;
    @SuppressWarnings( "unused" )
    @Basic
    private String uuid;
    @SuppressWarnings( "unused" )
    @Basic
    private String description;

    @Override
    public Long getObjectId()
    {
        return this.id;
    }

    public String getType()
    {
        return type;
    }

    public void setUuid( String uuid )
    {
        this.uuid = uuid;
    }

    /**
     * Delegates to setType and returns this, so calls chain, as in new
     * ServiceWorkflow().withType(t).withUuid(u).withDescription(d).
     */
    public ServiceWorkflow withType( String type )
    {
        setType( type );
        return this;
    }

    public String getUuid()
    {
        return uuid;
    }

    public void setType( String type )
    {
        this.type = type;
    }

    public ServiceWorkflow withUuid( String uuid )
    {
        setUuid( uuid );
        return this;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription( String description )
    {
        this.description = description;
    }

    public ServiceWorkflow withDescription( String description )
    {
        setDescription( description );
        return this;
    }
}
