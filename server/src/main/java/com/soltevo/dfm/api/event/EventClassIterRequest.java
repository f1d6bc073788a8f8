package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get the event classes.
 */
@Api("event-class-iter")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
public class EventClassIterRequest
    implements IterAPIRequest<EventClassIterResponse, EventClassInfo>, Serializable
{
    /**
     * Bumping this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Optional filter; null leaves it out of the request.
     */
    private Boolean eventGenerationEnabled;
    /**
     * Whether event generation is enabled for this event class.
     */
    @Input("event-generation-enabled")
    @Type("boolean")
    @Optional
    public void setEventGenerationEnabled(Boolean eventGenerationEnabled)
    {
        this.eventGenerationEnabled = eventGenerationEnabled;
    }

    /**
     * Whether event generation is enabled for this event class.
     */
    public Boolean isEventGenerationEnabled()
    {
        return eventGenerationEnabled;
    }

    /**
     * Whether event generation is enabled for this event class.
     */
    public EventClassIterRequest withEventGenerationEnabled(
            Boolean eventGenerationEnabled)
    {
        this.eventGenerationEnabled = eventGenerationEnabled;
        return this;
    }

    /**
     * Optional filter; a String typed on the wire as event-impact-level, and not checked here.
     */
    private String impactLevel;
    /**
     * Impact level of this event class.
     */
    @Input("impact-level")
    @Type("event-impact-level")
    @Optional
    public void setImpactLevel(String impactLevel)
    {
        this.impactLevel = impactLevel;
    }

    /**
     * Impact level of this event class.
     */
    public String getImpactLevel()
    {
        return impactLevel;
    }

    /**
     * Impact level of this event class.
     */
    public EventClassIterRequest withImpactLevel(String impactLevel)
    {
        this.impactLevel = impactLevel;
        return this;
    }

    /**
     * Optional; null leaves the page size to the server. This class accepts any Integer, zero and
     * negatives included.
     */
    private Integer maxRecords;
    /**
     * The maximum number of event classes to return.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    public void setMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
    }

    /**
     * The maximum number of event classes to return.
     */
    public Integer getMaxRecords()
    {
        return maxRecords;
    }

    /**
     * The maximum number of event classes to return.
     */
    @Override
    public EventClassIterRequest withMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Optional filter typed on the wire as event-severity; this class does not check the value.
     */
    private String severity;
    /**
     * Severity of this event class.
     */
    @Input("severity")
    @Type("event-severity")
    @Optional
    public void setSeverity(String severity)
    {
        this.severity = severity;
    }

    /**
     * Severity of this event class.
     */
    public String getSeverity()
    {
        return severity;
    }

    /**
     * Severity of this event class.
     */
    public EventClassIterRequest withSeverity(String severity)
    {
        this.severity = severity;
        return this;
    }

    /**
     * Set this to the nextTag of the previous response to fetch the following page; null starts
     * from the beginning.
     */
    private String tag;
    /**
     * Tag value to resync; as returned by a previous iterator API call.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag)
    {
        this.tag = tag;
    }

    /**
     * Tag value to resync; as returned by a previous iterator API call.
     */
    public String getTag()
    {
        return tag;
    }

    /**
     * Tag value to resync; as returned by a previous iterator API call.
     */
    @Override
    public EventClassIterRequest withTag(String tag)
    {
        // Overrides the IterAPIRequest method, so generic paging code can set the resume tag.
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        if (!(obj instanceof EventClassIterRequest))
            return false;

        final EventClassIterRequest that = (EventClassIterRequest) obj;
        // The tag takes part in equality, so two requests for different pages are never equal.
        return new EqualsBuilder()
            .append(eventGenerationEnabled, that.eventGenerationEnabled)
            .append(impactLevel, that.impactLevel)
            .append(maxRecords, that.maxRecords)
            .append(severity, that.severity)
            .append(tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the same fields, in the same order, as equals.
        return new HashCodeBuilder()
            .append(eventGenerationEnabled)
            .append(impactLevel)
            .append(maxRecords)
            .append(severity)
            .append(tag)
            .toHashCode();
    }
}
