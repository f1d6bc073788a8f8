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
 * Response of the ems-event-notification-destroy-iter call. All outputs are optional and may be
 * null.
 */
@Api("ems-event-notification-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class EmsEventNotificationDestroyIterResponse implements APIResponse<EmsEventNotificationDestroyIterRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    private List<EmsEventNotificationDestroyIterInfo> failureList;
    // A non-null next-tag means matching entries remain. Send it as tag in a further request to
    // continue removing them.
    private String nextTag;
    // Long is needed because the declared range of 0 to 2^32-1 exceeds int.
    private Long numFailed;
    private Long numSucceeded;
    private List<EmsEventNotificationDestroyIterInfo> successList;

    /**
     * @param failureList List of failed removals.
     */
    @Output("failure-list")
    @Type("ems-event-notification-destroy-iter-info[]")
    @Optional
    public void setFailureList(List<EmsEventNotificationDestroyIterInfo> failureList)
    {
        this.failureList = failureList;
    }

    /**
     * @return List of failed removals.
     */
    public List<EmsEventNotificationDestroyIterInfo> getFailureList()
    {
        return failureList;
    }

    /**
     * @param failureList List of failed removals.
     */
    public EmsEventNotificationDestroyIterResponse withFailureList(List<EmsEventNotificationDestroyIterInfo> failureList)
    {
        // Keeps the caller's list reference without copying, so later changes the caller makes are
        // visible here.
        this.failureList = failureList;
        return this;
    }

    /**
     * @param failureList List of failed removals.
     */
    public EmsEventNotificationDestroyIterResponse withFailureList(EmsEventNotificationDestroyIterInfo... failureList)
    {
        // The varargs form copies into a fresh mutable ArrayList. An empty argument gives an empty
        // list rather than null.
        this.failureList = new ArrayList<EmsEventNotificationDestroyIterInfo>(Arrays.asList(failureList));
        return this;
    }

    /**
     * @param nextTag Tag for the next iteration, returned if not all of the matching entries have had removed yet.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag)
    {
        this.nextTag = nextTag;
    }

    /**
     * @return Tag for the next iteration, returned if not all of the matching entries have had removed yet.
     */
    public String getNextTag()
    {
        return nextTag;
    }

    /**
     * @param nextTag Tag for the next iteration, returned if not all of the matching entries have had removed yet.
     */
    public EmsEventNotificationDestroyIterResponse withNextTag(String nextTag)
    {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * @param numFailed Number of operations that could not be applied.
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
     * @return Number of operations that could not be applied.
     */
    public Long getNumFailed()
    {
        return numFailed;
    }

    /**
     * @param numFailed Number of operations that could not be applied.
     */
    public EmsEventNotificationDestroyIterResponse withNumFailed(Long numFailed)
    {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * @param numSucceeded Number of entries destroyed.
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
     * @return Number of entries destroyed.
     */
    public Long getNumSucceeded()
    {
        return numSucceeded;
    }

    /**
     * @param numSucceeded Number of entries destroyed.
     */
    public EmsEventNotificationDestroyIterResponse withNumSucceeded(Long numSucceeded)
    {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * @param successList List of successful removals.
     */
    @Output("success-list")
    @Type("ems-event-notification-destroy-iter-info[]")
    @Optional
    public void setSuccessList(List<EmsEventNotificationDestroyIterInfo> successList)
    {
        this.successList = successList;
    }

    /**
     * @return List of successful removals.
     */
    public List<EmsEventNotificationDestroyIterInfo> getSuccessList()
    {
        return successList;
    }

    /**
     * @param successList List of successful removals.
     */
    public EmsEventNotificationDestroyIterResponse withSuccessList(List<EmsEventNotificationDestroyIterInfo> successList)
    {
        this.successList = successList;
        return this;
    }

    /**
     * @param successList List of successful removals.
     */
    public EmsEventNotificationDestroyIterResponse withSuccessList(EmsEventNotificationDestroyIterInfo... successList)
    {
        this.successList = new ArrayList<EmsEventNotificationDestroyIterInfo>(Arrays.asList(successList));
        return this;
    }

    // Compares all five fields, with the lists compared element by element in order.
    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        
        if(!(obj instanceof EmsEventNotificationDestroyIterResponse))
        {
            return false;
        }
        
        EmsEventNotificationDestroyIterResponse that = (EmsEventNotificationDestroyIterResponse) obj;
        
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
        // Same fields as equals, so equal responses give equal hash codes.
        return new HashCodeBuilder()
            .append(failureList)
            .append(nextTag)
            .append(numFailed)
            .append(numSucceeded)
            .append(successList)
            .toHashCode();
    }
}
