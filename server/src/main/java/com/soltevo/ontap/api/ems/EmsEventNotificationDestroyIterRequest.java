package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * Request for the ems-event-notification-destroy-iter call. It removes the notifications matched
 * by the query, possibly over several calls linked by tag.
 */
@Api("ems-event-notification-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class EmsEventNotificationDestroyIterRequest implements APIRequest<EmsEventNotificationDestroyIterResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // All fields stay null until set. Only query lacks the optional marker, so it is the one input
    // the call is declared to need.
    private Boolean continueOnFailure;
    // Long covers the declared range of 1 to 2^32-1. Zero is outside the range.
    private Long maxFailureCount;
    // Range starts at 1, so a value of zero is outside the declared bounds.
    private Integer maxRecords;
    // The query selects which notifications are removed, so a broad query removes every match,
    // subject to max-records per call.
    private EventNotification query;
    // The response lists are only filled when these flags ask for them. The counts in the response
    // still report the outcomes.
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    // Pass the next-tag from the previous response here to resume the same iteration. Leave it
    // unset on the first call.
    private String tag;

    /**
     * @param continueOnFailure If "true" is specified, the system continues to perform the operation even if it fails on an object; otherwise the operation stops on first failure.
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure)
    {
        this.continueOnFailure = continueOnFailure;
    }

    /**
     * @return If "true" is specified, the system continues to perform the operation even if it fails on an object; otherwise the operation stops on first failure.
     */
    public Boolean isContinueOnFailure()
    {
        return continueOnFailure;
    }

    /**
     * @param continueOnFailure If "true" is specified, the system continues to perform the operation even if it fails on an object; otherwise the operation stops on first failure.
     */
    public EmsEventNotificationDestroyIterRequest withContinueOnFailure(Boolean continueOnFailure)
    {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * @param maxFailureCount The continue-on-failure option is ignored unless the caller sets max-failure-count with a value greater than 1. A value of N means N failures are acceptable. When N failures have been encountered, the operation stops.
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxFailureCount(Long maxFailureCount)
    {
        this.maxFailureCount = maxFailureCount;
    }

    /**
     * @return The continue-on-failure option is ignored unless the caller sets max-failure-count with a value greater than 1. A value of N means N failures are acceptable. When N failures have been encountered, the operation stops.
     */
    public Long getMaxFailureCount()
    {
        return maxFailureCount;
    }

    /**
     * @param maxFailureCount The continue-on-failure option is ignored unless the caller sets max-failure-count with a value greater than 1. A value of N means N failures are acceptable. When N failures have been encountered, the operation stops.
     */
    public EmsEventNotificationDestroyIterRequest withMaxFailureCount(Long maxFailureCount)
    {
        this.maxFailureCount = maxFailureCount;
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
     * @param maxRecords The maximum number of records to return in this call.
     */
    public EmsEventNotificationDestroyIterRequest withMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * @param query A query that specifies which objects to remove.
     */
    @Input("query")
    @Type("event-notification")
    public void setQuery(EventNotification query)
    {
        this.query = query;
    }

    /**
     * @return A query that specifies which objects to remove.
     */
    public EventNotification getQuery()
    {
        return query;
    }

    /**
     * @param query A query that specifies which objects to remove.
     */
    public EmsEventNotificationDestroyIterRequest withQuery(EventNotification query)
    {
        this.query = query;
        return this;
    }

    /**
     * @param returnFailureList If "true" is specified, the failure list is returned; otherwise not returned.
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList)
    {
        this.returnFailureList = returnFailureList;
    }

    /**
     * @return If "true" is specified, the failure list is returned; otherwise not returned.
     */
    public Boolean isReturnFailureList()
    {
        return returnFailureList;
    }

    /**
     * @param returnFailureList If "true" is specified, the failure list is returned; otherwise not returned.
     */
    public EmsEventNotificationDestroyIterRequest withReturnFailureList(Boolean returnFailureList)
    {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * @param returnSuccessList If "true" is specified, the success list is returned; otherwise not returned.
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList)
    {
        this.returnSuccessList = returnSuccessList;
    }

    /**
     * @return If "true" is specified, the success list is returned; otherwise not returned.
     */
    public Boolean isReturnSuccessList()
    {
        return returnSuccessList;
    }

    /**
     * @param returnSuccessList If "true" is specified, the success list is returned; otherwise not returned.
     */
    public EmsEventNotificationDestroyIterRequest withReturnSuccessList(Boolean returnSuccessList)
    {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * @param tag Tag from a previous ems-event-notification-destroy-iter iteration.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag)
    {
        this.tag = tag;
    }

    /**
     * @return Tag from a previous ems-event-notification-destroy-iter iteration.
     */
    public String getTag()
    {
        return tag;
    }

    /**
     * @param tag Tag from a previous ems-event-notification-destroy-iter iteration.
     */
    public EmsEventNotificationDestroyIterRequest withTag(String tag)
    {
        this.tag = tag;
        return this;
    }

    // equals covers all seven inputs, so two requests differing only in tag are not equal.
    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        
        if(!(obj instanceof EmsEventNotificationDestroyIterRequest))
        {
            return false;
        }
        
        EmsEventNotificationDestroyIterRequest that = (EmsEventNotificationDestroyIterRequest) obj;
        
        return new EqualsBuilder()
            .append(this.continueOnFailure, that.continueOnFailure)
            .append(this.maxFailureCount, that.maxFailureCount)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.returnFailureList, that.returnFailureList)
            .append(this.returnSuccessList, that.returnSuccessList)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the same seven fields that equals compares. Keep both in step when adding inputs.
        return new HashCodeBuilder()
            .append(continueOnFailure)
            .append(maxFailureCount)
            .append(maxRecords)
            .append(query)
            .append(returnFailureList)
            .append(returnSuccessList)
            .append(tag)
            .toHashCode();
    }
}
