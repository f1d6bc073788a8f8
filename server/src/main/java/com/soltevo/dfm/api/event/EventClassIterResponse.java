package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get the event classes.
 */
@Api("event-class-iter")
@Status(StatusEnum.PUBLIC)
public class EventClassIterResponse
    implements IterAPIResponse<EventClassIterRequest, EventClassInfo>, Serializable
{
    /**
     * Bumping this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A null tag means every record has been retrieved; a caller loops until then, passing each
     * value back through withTag.
     */
    private String nextTag;
    /**
     * Tag value to use for next invocation of API which will return next
     * set of records in the sequence. If not present, then all records
     * have been retrieved.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag)
    {
        this.nextTag = nextTag;
    }

    /**
     * Tag value to use for next invocation of API which will return next
     * set of records in the sequence. If not present, then all records
     * have been retrieved.
     */
    public String getNextTag()
    {
        return nextTag;
    }

    /**
     * Tag value to use for next invocation of API which will return next
     * set of records in the sequence. If not present, then all records
     * have been retrieved.
     */
    @Override
    public EventClassIterResponse withNextTag(String nextTag)
    {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Set separately from records; nothing in this class ties it to the list size.
     */
    private Integer numRecords;
    /**
     * Number of retrieved event classes.
     */
    @Output("num-records")
    @Type("integer")
    public void setNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
    }

    /**
     * Number of retrieved event classes.
     */
    public Integer getNumRecords()
    {
        return numRecords;
    }

    /**
     * Number of retrieved event classes.
     */
    @Override
    public EventClassIterResponse withNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Optional, so it may be null rather than empty when a page holds no records; callers should
     * check for null before iterating.
     */
    private List<EventClassInfo> records;
    /**
     * The records list contains list of event classes, up to a maximum
     * of *max-records* per call.
     */
    @Output("records")
    @Type("event-class-info[]")
    @Optional
    public void setRecords(List<EventClassInfo> records)
    {
        this.records = records;
    }

    /**
     * The records list contains list of event classes, up to a maximum
     * of *max-records* per call.
     */
    public List<EventClassInfo> getRecords()
    {
        return records;
    }

    /**
     * The records list contains list of event classes, up to a maximum
     * of *max-records* per call.
     */
    @Override
    public EventClassIterResponse withRecords(
            List<EventClassInfo> records)
    {
        // Keeps the caller's list rather than copying it, unlike the varargs overload.
        this.records = records;
        return this;
    }

    /**
     * The records list contains list of event classes, up to a maximum
     * of *max-records* per call.
     */
    public EventClassIterResponse withRecords(EventClassInfo... records)
    {
        // Copies into a growable ArrayList; a null array throws NullPointerException.
        this.records = new ArrayList<EventClassInfo>(Arrays.asList(records));
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        if (!(obj instanceof EventClassIterResponse))
            return false;

        final EventClassIterResponse that = (EventClassIterResponse) obj;
        // Equality covers the tag, the count and the ordered records together.
        return new EqualsBuilder()
            .append(nextTag, that.nextTag)
            .append(numRecords, that.numRecords)
            .append(records, that.records)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the same fields, in the same order, as equals.
        return new HashCodeBuilder()
            .append(nextTag)
            .append(numRecords)
            .append(records)
            .toHashCode();
    }
}
