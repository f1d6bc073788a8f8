/*
 * Identifies the open events of one source and one event type. It serves as the map key in the
 * batch loader's index and in the current-event cache. Equality and hashing combine the source
 * reference with the type's name, so two EventType objects with the same name give equal keys.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.EventSource;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Wrapper to encapsulate fields used to lookup open events for a candidate
 * event spec.
 */
class CurrentEventKey
    implements Serializable
{
    private final DomainObjectReference<EventSource> source;

    private final String type;

    CurrentEventKey( final DomainObjectReference<EventSource> source, final EventType<?> type )
    {
        this.source = source;
        // Only the type's name is stored; a null type fails here with a NullPointerException.
        this.type = type.getName();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append( source )
            .append( type )
            .toHashCode();
    }

    @Override
    public boolean equals( final Object obj )
    {
        if ( !( obj instanceof CurrentEventKey ) ) {
            return false;
        }

        final CurrentEventKey that = (CurrentEventKey)obj;

        return new EqualsBuilder().append( source, that.source )
            .append( type, that.type )
            .isEquals();
    }

    @Override
    public String toString()
    {
        return String.format( "{%s:%d,%s}", source.getObjectType(), source.getObjectId(), type );
    }
}
