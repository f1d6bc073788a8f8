/*
 * Request bean for the ems-event-notification-get-iter call. It carries an optional query, desired
 * attributes, a page size and a continuation tag, each set through a plain setter or a chaining
 * with-method that returns the same instance. The annotations tie each setter to a named input
 * element and its wire type. The class-level annotations declare the API name, family, status and
 * its one listed error code.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Implementing GetIterAPIRequest ties this request to its response type and to EventNotification,
 * the type used here for both the query and the desired-attributes template.
 */
@Api("ems-event-notification-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsEventNotificationGetIterRequest implements GetIterAPIRequest<EmsEventNotificationGetIterResponse, EventNotification>, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Stays null unless set, since every input here is optional.
     */
    private EventNotification desiredAttributes;
    private Integer maxRecords;
    private EventNotification query;
    /**
     * Null on a first call; a later call passes back the tag returned by the previous iteration.
     */
    private String tag;

    /**
     * {@inheritDoc}
     */
    @Override
    @Input("desired-attributes")
    @Type("event-notification")
    @Optional
    public void setDesiredAttributes(EventNotification desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EventNotification getDesiredAttributes()
    {
        return desiredAttributes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EmsEventNotificationGetIterRequest withDesiredAttributes(EventNotification desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
        // Returning this lets calls chain, for example new
        // EmsEventNotificationGetIterRequest().withQuery(q).withMaxRecords(100).withTag(t),
        // leaving all three fields set on one instance.
        return this;
    }

    /**
     * @param maxRecords The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
    }

    /**
     * @return The maximum number of records to return in this call.
     */
    public Integer getMaxRecords()
    {
        return maxRecords;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EmsEventNotificationGetIterRequest withMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Input("query")
    @Type("event-notification")
    @Optional
    public void setQuery(EventNotification query)
    {
        this.query = query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EventNotification getQuery()
    {
        return query;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EmsEventNotificationGetIterRequest withQuery(EventNotification query)
    {
        this.query = query;
        return this;
    }

    /**
     * @param tag Tag from a previous ems-event-notification-get-iter iteration.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag)
    {
        this.tag = tag;
    }

    /**
     * @return Tag from a previous ems-event-notification-get-iter iteration.
     */
    public String getTag()
    {
        return tag;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EmsEventNotificationGetIterRequest withTag(String tag)
    {
        this.tag = tag;
        return this;
    }

    /**
     * Compares all four fields through EqualsBuilder, so two requests built with the same values
     * are equal; a null field matches only another null.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        
        if(!(obj instanceof EmsEventNotificationGetIterRequest))
        {
            return false;
        }
        
        EmsEventNotificationGetIterRequest that = (EmsEventNotificationGetIterRequest) obj;
        
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    /**
     * Hashes the same four fields in the same order as equals, so equal requests get equal hashes;
     * adding a field means updating both methods together.
     */
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }
}
