package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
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

@Api("application-provisioning-job-get-iter")
@Family({ "ontap-cluster",
        "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPS_PROVISION_NOT_POSSIBLE",
        "EAPS_RESULT_FAILED_JOB",
        "EAPS_RESULT_INCOMPLETE_JOB",
        "EINTERNALERROR",
        "ERESOURCEINUSE" })
public class ApplicationProvisioningJobGetIterResponse implements
        GetIterAPIResponse<ApplicationProvisioningJobGetIterRequest, ApplicationProvisioningJobInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // attributesList stays null when the element is absent, which the setter comment says happens
    // when results come through the iterator, so null here does not mean an error and callers
    // should not treat it as an empty list without checking.
    private List<ApplicationProvisioningJobInfo> attributesList;
    // nextTag is null once the iteration is finished; a loop that feeds it back as the request tag
    // should stop on null, since sending null would start over.
    private String nextTag;
    // numRecords lacks Optional, so the element is expected in every reply, yet it is an Integer
    // and can still be null if it never arrives; its declared range above 2147483647 cannot fit
    // either.
    private Integer numRecords;

    /**
     * In the normal case, the desired information for all matching objects is returned on execution.<br>
     * In some cases, a subset of that information, or even none, is returned and the rest is
     * retrieved using an iterator interface. In that case, this parameter is absent.<br>
     * @param attributesList
     */
    @Output("attributes-list")
    @Type("application-provisioning-job-info[]")
    @Optional
    public void setAttributesList(List<ApplicationProvisioningJobInfo> attributesList) {
        // The list is stored by reference, so later changes by the caller show through this object
        // and alter its equals and hashCode results.
        this.attributesList = attributesList;
    }

    public List<ApplicationProvisioningJobInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * In the normal case, the desired information for all matching objects is returned on execution.<br>
     * In some cases, a subset of that information, or even none, is returned and the rest is
     * retrieved using an iterator interface. In that case, this parameter is absent.<br>
     * @param attributesList
     * @return ApplicationProvisioningJobGetIterResponse
     */
    public ApplicationProvisioningJobGetIterResponse withAttributesList(List<ApplicationProvisioningJobInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * In the normal case, the desired information for all matching objects is returned on execution.<br>
     * In some cases, a subset of that information, or even none, is returned and the rest is
     * retrieved using an iterator interface. In that case, this parameter is absent.<br>
     * @param attributesList
     * @return ApplicationProvisioningJobGetIterResponse
     */
    public ApplicationProvisioningJobGetIterResponse withAttributesList(ApplicationProvisioningJobInfo... attributesList) {
        // Wraps the varargs in a new ArrayList so the stored list can grow or shrink;
        // Arrays.asList alone would fix its size and write through to the caller's array. Passing
        // a null array throws NullPointerException.
        this.attributesList = new ArrayList<ApplicationProvisioningJobInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * This tag is set to the next entry to be retrieved.<br>
     * The tag should be passed in with the next call to application-provisioning-job-get-iter to retrieve more entries.<br>
     * The tag is absent when there are no more entries.<br>
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    /**
     * This tag is set to the next entry to be retrieved.<br>
     * The tag should be passed in with the next call to application-provisioning-job-get-iter to retrieve more entries.<br>
     * The tag is absent when there are no more entries.<br>
     * @param nextTag
     * @return ApplicationProvisioningJobGetIterResponse
     */
    public ApplicationProvisioningJobGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records returned in this call.<br>
     * @param numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * The number of records returned in this call.<br>
     * @param numRecords
     * @return ApplicationProvisioningJobGetIterResponse
     */
    public ApplicationProvisioningJobGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // The attributesList comparison uses List.equals, so order matters: the same jobs in a
    // different order make two responses unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ApplicationProvisioningJobGetIterResponse))
            return false;

        ApplicationProvisioningJobGetIterResponse that = (ApplicationProvisioningJobGetIterResponse) obj;
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
                .toHashCode();
    }
}
