/*
 * Holds the outcome of a bulk delete of adaptive QoS policy groups: per-group results split into
 * succeeded and failed lists, their counts, and a tag for continuing when more matches remain.
 * Each value has an annotated setter, a getter, and a with-method that assigns it and returns this
 * for chaining. The list with-methods come in two forms that differ in whether the caller's list
 * is shared. equals and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.qos;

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
 * QoS adaptive policy group delete iter<br>
 * 
 * Family: <b>ontap-cluster</b><br>
 * Product: <b>ONTAP API</b>
 */
@Api("qos-adaptive-policy-group-delete-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EOBJECTNOTFOUND", "E_QOS_PG_DEL_ERROR_WKLOADS_EXIST" })
public class QosAdaptivePolicyGroupDeleteIterResponse
    implements APIResponse<QosAdaptivePolicyGroupDeleteIterRequest>, Serializable
{
    // Pinned, so recompiling the class does not by itself change its serialized identity.
    private static final long serialVersionUID = 1L;

    // The lists and counts are independent fields; nothing here keeps numFailed equal to
    // failureList's size, so whoever fills the response sets each one.
    private List<QosAdaptivePolicyGroupDeleteIterInfo> failureList;
    private String nextTag;
    // Boxed so an omitted count stays null rather than reading as zero; the declared range up to
    // 2^32-1 fits a long but not an int.
    private Long numFailed;
    private Long numSucceeded;
    private List<QosAdaptivePolicyGroupDeleteIterInfo> successList;

    /**
     * List of failures.
     * 
     * @param failureList
     */
    @Output("failure-list")
    @Type("qos-adaptive-policy-group-delete-iter-info[]")
    @Optional
    public void setFailureList(List<QosAdaptivePolicyGroupDeleteIterInfo> failureList)
    {
        this.failureList = failureList;
    }

    public List<QosAdaptivePolicyGroupDeleteIterInfo> getFailureList()
    {
        return failureList;
    }

    // Shares the caller's list: later changes made through it appear in this response and in its
    // hashCode.
    public QosAdaptivePolicyGroupDeleteIterResponse withFailureList(List<QosAdaptivePolicyGroupDeleteIterInfo> failureList)
    {
        this.failureList = failureList;
        return this;
    }

    public QosAdaptivePolicyGroupDeleteIterResponse withFailureList(QosAdaptivePolicyGroupDeleteIterInfo... failureList)
    {
        // Copies the arguments into a new ArrayList, so the response does not alias the caller's
        // array; withFailureList() with no arguments gives [], which equals treats as different
        // from a null list.
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    /**
     * This field is used when a query matches more adaptive QoS policy groups than can be returned
     * in a single iteration. To use this field, set 'max-records' on the initial call, then set the
     * 'next-tag' in the subsequent calls until the returned 'next-tag' is null.
     * 
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag)
    {
        this.nextTag = nextTag;
    }

    public String getNextTag()
    {
        return nextTag;
    }

    public QosAdaptivePolicyGroupDeleteIterResponse withNextTag(String nextTag)
    {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Number of failures.
     * 
     * @param numFailed
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed)
    {
        this.numFailed = numFailed;
    }

    public Long getNumFailed()
    {
        return numFailed;
    }

    public QosAdaptivePolicyGroupDeleteIterResponse withNumFailed(Long numFailed)
    {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * Number of successful deletes.
     * 
     * @param numSucceeded
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSucceeded(Long numSucceeded)
    {
        this.numSucceeded = numSucceeded;
    }

    public Long getNumSucceeded()
    {
        return numSucceeded;
    }

    public QosAdaptivePolicyGroupDeleteIterResponse withNumSucceeded(Long numSucceeded)
    {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * List of successful deletes.
     * 
     * @param successList
     */
    @Output("success-list")
    @Type("qos-adaptive-policy-group-delete-iter-info[]")
    @Optional
    public void setSuccessList(List<QosAdaptivePolicyGroupDeleteIterInfo> successList)
    {
        this.successList = successList;
    }

    public List<QosAdaptivePolicyGroupDeleteIterInfo> getSuccessList()
    {
        return successList;
    }

    public QosAdaptivePolicyGroupDeleteIterResponse withSuccessList(List<QosAdaptivePolicyGroupDeleteIterInfo> successList)
    {
        this.successList = successList;
        return this;
    }

    public QosAdaptivePolicyGroupDeleteIterResponse withSuccessList(QosAdaptivePolicyGroupDeleteIterInfo... successList)
    {
        // Same copy as the failure-list form; argument order is kept, which matters because list
        // equality is order-sensitive.
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        // instanceof also rejects null, so equals(null) is false; subclass instances pass this
        // test.
        if (!(obj instanceof QosAdaptivePolicyGroupDeleteIterResponse))
            return false;

        QosAdaptivePolicyGroupDeleteIterResponse that = (QosAdaptivePolicyGroupDeleteIterResponse) obj;
        EqualsBuilder builder = new EqualsBuilder();

        // EqualsBuilder compares each pair null-safely, so two null lists match and two lists
        // match only with equal elements in the same order.
        builder.append(failureList, that.failureList);
        builder.append(nextTag, that.nextTag);
        builder.append(numFailed, that.numFailed);
        builder.append(numSucceeded, that.numSucceeded);
        builder.append(successList, that.successList);

        return builder.isEquals();
    }

    @Override
    public int hashCode()
    {
        // Appends the same fields as equals, keeping equal responses hashing alike;
        // HashCodeBuilder starts at 17 and multiplies by 37 per field, so a null field only scales
        // the total.
        HashCodeBuilder builder = new HashCodeBuilder();

        builder.append(failureList);
        builder.append(nextTag);
        builder.append(numFailed);
        builder.append(numSucceeded);
        builder.append(successList);

        return builder.toHashCode();
    }

}
