package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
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
 * Response of the ems-event-notification-destination-modify-iter call. Every output is marked
 * optional, so any getter may return null when the reply omits that element.
 */
@Api("ems-event-notification-destination-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "E_EMS_CANNOT_ALTER_DEFAULT_SNMP_DESTINATION",
    "E_EMS_CANNOT_MODIFY_DESTINATION_TYPE",
    "E_EMS_CERT_INFO_INCOMPLETE",
    "E_EMS_CLIENT_CERT_DOES_NOT_EXIST",
    "E_EMS_CLIENT_KEY_DOES_NOT_EXIST",
    "E_EMS_HTTP_WITH_CERT",
    "E_EMS_INVALID_SYSLOG_DEST"
})
public class EmsEventNotificationDestinationModifyIterResponse implements APIResponse<EmsEventNotificationDestinationModifyIterRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    // The success and failure lists hold the same info type, so each entry can be read the same
    // way whichever list it came from.
    private List<EmsEventNotificationDestinationModifyIterInfo> failureList;
    private String nextTag;
    // Counts are Long rather than Integer because the declared range reaches 2^32-1 (4294967295),
    // which is above Integer.MAX_VALUE (2147483647).
    private Long numFailed;
    private Long numSucceeded;
    private List<EmsEventNotificationDestinationModifyIterInfo> successList;

    /**
     * @param failureList List of EMS Destinations which could not be modified.
     */
    @Output("failure-list")
    @Type("ems-event-notification-destination-modify-iter-info[]")
    @Optional
    public void setFailureList(List<EmsEventNotificationDestinationModifyIterInfo> failureList)
    {
        this.failureList = failureList;
    }

    /**
     * @return List of EMS Destinations which could not be modified.
     */
    public List<EmsEventNotificationDestinationModifyIterInfo> getFailureList()
    {
        return failureList;
    }

    /**
     * @param failureList List of EMS Destinations which could not be modified.
     */
    public EmsEventNotificationDestinationModifyIterResponse withFailureList(List<EmsEventNotificationDestinationModifyIterInfo> failureList)
    {
        // Stores the caller's list reference as is, so later changes the caller makes to that list
        // show through this response.
        this.failureList = failureList;
        return this;
    }

    /**
     * @param failureList List of EMS Destinations which could not be modified.
     */
    public EmsEventNotificationDestinationModifyIterResponse withFailureList(EmsEventNotificationDestinationModifyIterInfo... failureList)
    {
        // The varargs form copies into a new ArrayList, so the stored list can grow and no longer
        // tracks the argument array. With no arguments it stores an empty list, not null.
        this.failureList = new ArrayList<EmsEventNotificationDestinationModifyIterInfo>(Arrays.asList(failureList));
        return this;
    }

    /**
     * @param nextTag Tag for the next request.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag)
    {
        this.nextTag = nextTag;
    }

    /**
     * @return Tag for the next request.
     */
    public String getNextTag()
    {
        return nextTag;
    }

    /**
     * @param nextTag Tag for the next request.
     */
    public EmsEventNotificationDestinationModifyIterResponse withNextTag(String nextTag)
    {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * @param numFailed Number of EMS Destinations for which modify operation failed.
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumFailed(Long numFailed)
    {
        this.numFailed = numFailed;
    }

    /**
     * @return Number of EMS Destinations for which modify operation failed.
     */
    public Long getNumFailed()
    {
        return numFailed;
    }

    /**
     * @param numFailed Number of EMS Destinations for which modify operation failed.
     */
    public EmsEventNotificationDestinationModifyIterResponse withNumFailed(Long numFailed)
    {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * @param numSucceeded Number of EMS Destinations for which modify operation succeeded.
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setNumSucceeded(Long numSucceeded)
    {
        this.numSucceeded = numSucceeded;
    }

    /**
     * @return Number of EMS Destinations for which modify operation succeeded.
     */
    public Long getNumSucceeded()
    {
        return numSucceeded;
    }

    /**
     * @param numSucceeded Number of EMS Destinations for which modify operation succeeded.
     */
    public EmsEventNotificationDestinationModifyIterResponse withNumSucceeded(Long numSucceeded)
    {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * @param successList List of EMS Destinations which have been successfully modified.
     */
    @Output("success-list")
    @Type("ems-event-notification-destination-modify-iter-info[]")
    @Optional
    public void setSuccessList(List<EmsEventNotificationDestinationModifyIterInfo> successList)
    {
        this.successList = successList;
    }

    /**
     * @return List of EMS Destinations which have been successfully modified.
     */
    public List<EmsEventNotificationDestinationModifyIterInfo> getSuccessList()
    {
        return successList;
    }

    /**
     * @param successList List of EMS Destinations which have been successfully modified.
     */
    public EmsEventNotificationDestinationModifyIterResponse withSuccessList(List<EmsEventNotificationDestinationModifyIterInfo> successList)
    {
        this.successList = successList;
        return this;
    }

    /**
     * @param successList List of EMS Destinations which have been successfully modified.
     */
    public EmsEventNotificationDestinationModifyIterResponse withSuccessList(EmsEventNotificationDestinationModifyIterInfo... successList)
    {
        this.successList = new ArrayList<EmsEventNotificationDestinationModifyIterInfo>(Arrays.asList(successList));
        return this;
    }

    // Equality covers all five fields. The lists are compared with List.equals, so the same
    // entries in a different order are not equal.
    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        
        // instanceof also returns false for a null argument, so no separate null check is needed.
        if(!(obj instanceof EmsEventNotificationDestinationModifyIterResponse))
        {
            return false;
        }
        
        EmsEventNotificationDestinationModifyIterResponse that = (EmsEventNotificationDestinationModifyIterResponse) obj;
        
        return new EqualsBuilder()
            .append(this.failureList, that.failureList)
            .append(this.nextTag, that.nextTag)
            .append(this.numFailed, that.numFailed)
            .append(this.numSucceeded, that.numSucceeded)
            .append(this.successList, that.successList)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the same five fields that equals compares, so equal responses hash alike. Add any
        // new field to both methods together.
        return new HashCodeBuilder()
            .append(failureList)
            .append(nextTag)
            .append(numFailed)
            .append(numSucceeded)
            .append(successList)
            .toHashCode();
    }
}
