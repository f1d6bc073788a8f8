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
 * <p>Deletes EMS notification destinations. One or more EMS notification destinations can be deleted in a single call.</p>
 */
@Api("ems-event-notification-destination-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR", 
    "EOBJECTNOTFOUND", 
    "E_EMS_CANNOT_ALTER_DEFAULT_SNMP_DESTINATION", 
    "E_EMS_DESTINATION_HAS_NOTIFICATIONS"
})
public class EmsEventNotificationDestinationDestroyIterRequest implements APIRequest<EmsEventNotificationDestinationDestroyIterResponse>, Serializable {
    // Inputs mix paging (max-records, tag), failure handling (continue-on-failure,
    // max-failure-count, the return lists) and the selection query.
    private static final long serialVersionUID = 1L;

    // Boolean wrappers let each flag stay unset (null), as distinct from an explicit false.
    private Boolean continueOnFailure;
    private Boolean forceDeleteNotification;
    // Long so the annotated maximum of 2^32-1 (4294967295) fits.
    private Long maxFailureCount;
    private Integer maxRecords;
    // Has no @Optional, so query is the one input the call always expects. The destinations it
    // matches are the ones this call deletes.
    private EventNotificationDestination query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    /**
     * Specifies the behavior of ONTAPI when an error occurs. If true, ONTAPI will continue performing the operation on other items even after encountering an error. If false, ONTAPI will stop the operation immediately after an error has occurred.
     */
    @Input("continue-on-failure")
    @Type("boolean")
    @Optional
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }
    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }
    public EmsEventNotificationDestinationDestroyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    /**
     * When set to true, destinations and their notifications are deleted in the same call. Otherwise the operation is aborted if there are notifications for the destination.
     */
    @Input("force-delete-notification")
    @Type("boolean")
    @Optional
    public void setForceDeleteNotification(Boolean forceDeleteNotification) {
        this.forceDeleteNotification = forceDeleteNotification;
    }
    public Boolean isForceDeleteNotification() {
        return this.forceDeleteNotification;
    }
    public EmsEventNotificationDestinationDestroyIterRequest withForceDeleteNotification(Boolean forceDeleteNotification) {
        this.forceDeleteNotification = forceDeleteNotification;
        return this;
    }

    /**
     * The maximum number of failures to permit before aborting the operation. This is only useful in conjunction with the continue-on-failure option.
     * <p>Range: [1..2^32-1]</p>
     */
    @Input("max-failure-count")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxFailureCount(Long maxFailureCount) {
        // The setter does not enforce the minimum of 1. Zero or negative values are stored as
        // given.
        this.maxFailureCount = maxFailureCount;
    }
    public Long getMaxFailureCount() {
        return this.maxFailureCount;
    }
    public EmsEventNotificationDestinationDestroyIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    /**
     * The maximum number of records to process.
     * <p>Range: [1..2^32-1]</p>
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    public EmsEventNotificationDestinationDestroyIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("query")
    @Type("event-notification-destination")
    public void setQuery(EventNotificationDestination query) {
        this.query = query;
    }
    public EventNotificationDestination getQuery() {
        return this.query;
    }
    public EmsEventNotificationDestinationDestroyIterRequest withQuery(EventNotificationDestination query) {
        this.query = query;
        return this;
    }

    /**
     * Set to true to return the failure-list.
     */
    @Input("return-failure-list")
    @Type("boolean")
    @Optional
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }
    public Boolean isReturnFailureList() {
        return this.returnFailureList;
    }
    public EmsEventNotificationDestinationDestroyIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    /**
     * Set to true to return the success-list.
     */
    @Input("return-success-list")
    @Type("boolean")
    @Optional
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }
    public Boolean isReturnSuccessList() {
        return this.returnSuccessList;
    }
    public EmsEventNotificationDestinationDestroyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    /**
     * Specify the tag from the last call. It is usually not specified for the first call. For subsequent calls, copy values from the "next-tag" obtained from the previous call.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // Null on a first call. On later calls, pass back the next-tag value unchanged so the
        // operation resumes where the previous batch stopped.
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    public EmsEventNotificationDestinationDestroyIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof EmsEventNotificationDestinationDestroyIterRequest)) {
            return false;
        }

        EmsEventNotificationDestinationDestroyIterRequest that = (EmsEventNotificationDestinationDestroyIterRequest) obj;

        // tag takes part in equality, so otherwise identical requests for different batches are
        // unequal.
        return new EqualsBuilder()
                .append(this.continueOnFailure, that.continueOnFailure)
                .append(this.forceDeleteNotification, that.forceDeleteNotification)
                .append(this.maxFailureCount, that.maxFailureCount)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.returnFailureList, that.returnFailureList)
                .append(this.returnSuccessList, that.returnSuccessList)
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in the same order as in equals. Keep the two lists matching when
        // adding an input.
        return new HashCodeBuilder()
                .append(this.continueOnFailure)
                .append(this.forceDeleteNotification)
                .append(this.maxFailureCount)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.returnFailureList)
                .append(this.returnSuccessList)
                .append(this.tag)
                .toHashCode();
    }
}
