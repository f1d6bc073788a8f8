package com.soltevo.ontap.api.snapshot;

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
 * Response bean for "snapshot-modify-iter", paired with SnapshotModifyIterRequest.
 */
@Api("snapshot-modify-iter")
@Family({
        "ontap-cluster",
        "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINVALIDINPUTERROR",
        "EOPNOTSUPPORTED"
})
public class SnapshotModifyIterResponse implements APIResponse<SnapshotModifyIterRequest>, Serializable
{

    private static final long serialVersionUID = 1L;

    // Instance variables

    private List<SnapshotModifyIterInfo> failureList;
    // Non-null nextTag is what a caller passes back as the request tag to continue the batch.
    private String nextTag;
    // Counts declared as 0 to 100, matching the maxRecords ceiling of a single batch.
    private Integer numFailed;
    private Integer numSucceeded;
    private List<SnapshotModifyIterInfo> successList;

    /**
     * <p>Gets the value of field 'failureList'.</p>
     */
    public List<SnapshotModifyIterInfo> getFailureList()
    {
        // Returns the stored list, not a copy.
        return failureList;
    }

    /**
     * <p>Sets the value of field 'failureList'.</p>
     *
     * @param failureList the value of field 'failureList'.
     */
    @Output("failure-list")
    @Type("snapshot-modify-iter-info[]")
    @Optional
    public void setFailureList(List<SnapshotModifyIterInfo> failureList)
    {
        this.failureList = failureList;
    }

    public SnapshotModifyIterResponse withFailureList(List<SnapshotModifyIterInfo> failureList)
    {
        this.failureList = failureList;
        return this;
    }

    public SnapshotModifyIterResponse withFailureList(SnapshotModifyIterInfo... failureList)
    {
        // Copies into a resizable ArrayList; a null varargs array throws NullPointerException.
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    /**
     * <p>Gets the value of field 'nextTag'.</p>
     */
    public String getNextTag()
    {
        return nextTag;
    }

    /**
     * <p>Sets the value of field 'nextTag'.</p>
     *
     * @param nextTag the value of field 'nextTag'.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag)
    {
        this.nextTag = nextTag;
    }

    public SnapshotModifyIterResponse withNextTag(String nextTag)
    {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * <p>Gets the value of field 'numFailed'.</p>
     */
    public Integer getNumFailed()
    {
        return numFailed;
    }

    /**
     * <p>Sets the value of field 'numFailed'.</p>
     *
     * @param numFailed the value of field 'numFailed'.
     */
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumFailed(Integer numFailed)
    {
        this.numFailed = numFailed;
    }

    public SnapshotModifyIterResponse withNumFailed(Integer numFailed)
    {
        this.numFailed = numFailed;
        return this;
    }

    /**
     * <p>Gets the value of field 'numSucceeded'.</p>
     */
    public Integer getNumSucceeded()
    {
        return numSucceeded;
    }

    /**
     * <p>Sets the value of field 'numSucceeded'.</p>
     *
     * @param numSucceeded the value of field 'numSucceeded'.
     */
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setNumSucceeded(Integer numSucceeded)
    {
        this.numSucceeded = numSucceeded;
    }

    public SnapshotModifyIterResponse withNumSucceeded(Integer numSucceeded)
    {
        this.numSucceeded = numSucceeded;
        return this;
    }

    /**
     * <p>Gets the value of field 'successList'.</p>
     */
    public List<SnapshotModifyIterInfo> getSuccessList()
    {
        return successList;
    }

    /**
     * <p>Sets the value of field 'successList'.</p>
     *
     * @param successList the value of field 'successList'.
     */
    @Output("success-list")
    @Type("snapshot-modify-iter-info[]")
    @Optional
    public void setSuccessList(List<SnapshotModifyIterInfo> successList)
    {
        this.successList = successList;
    }

    public SnapshotModifyIterResponse withSuccessList(List<SnapshotModifyIterInfo> successList)
    {
        this.successList = successList;
        return this;
    }

    public SnapshotModifyIterResponse withSuccessList(SnapshotModifyIterInfo... successList)
    {
        // Copies into a resizable ArrayList, as withFailureList does.
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    // Method to check for class equality.

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof SnapshotModifyIterResponse))
        {
            return false;
        }

        SnapshotModifyIterResponse that = (SnapshotModifyIterResponse) obj;

        // Compares all five fields, lists by order and element equality.
        return new EqualsBuilder().append(this.failureList, that.failureList).append(this.nextTag, that.nextTag).append(this.numFailed, that.numFailed).append(this.numSucceeded, that.numSucceeded).append(this.successList, that.successList).isEquals();
    }

    // Method to return the hash code.

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(this.failureList).append(this.nextTag).append(this.numFailed).append(this.numSucceeded).append(this.successList).toHashCode();
    }
}
