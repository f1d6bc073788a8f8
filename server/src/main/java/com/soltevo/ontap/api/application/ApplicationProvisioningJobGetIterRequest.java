package com.soltevo.ontap.api.application;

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
 * The class annotations name the wire API, the families it belongs to and the error codes it may
 * report; the same set is repeated on the response class, so keep the two in step when editing
 * either.
 */
@Api("application-provisioning-job-get-iter")
@Family({ "ontap-cluster",
        "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPS_PROVISION_NOT_POSSIBLE",
        "EAPS_RESULT_FAILED_JOB",
        "EAPS_RESULT_INCOMPLETE_JOB",
        "EINTERNALERROR",
        "ERESOURCEINUSE" })
public class ApplicationProvisioningJobGetIterRequest implements
        GetIterAPIRequest<ApplicationProvisioningJobGetIterResponse, ApplicationProvisioningJobInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // A null desiredAttributes leaves the element out, in which case the comment above says all
    // attributes coded for in the table template come back.
    private ApplicationProvisioningJobInfo desiredAttributes;
    // maxRecords is an Integer, yet its declared Range reaches 2^32-1, so values above 2147483647
    // cannot be expressed in this field; the Range also excludes zero.
    private Integer maxRecords;
    // Passing a query together with a tag of "0" ends an iteration already in progress, per the
    // setter comment, instead of fetching another page.
    private ApplicationProvisioningJobInfo query;
    // A null tag is omitted and an empty tag starts a fresh iteration; any other value must be a
    // nextTag returned by an earlier response to continue that iteration.
    private String tag;

    /**
     * The desired attributes for the ApplicationProvisioningJobInfo objects to be returned. If not present, all attributes
     * that are coded for in the table template are returned.<br>
     * @param desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("application-provisioning-job-info")
    @Optional
    public void setDesiredAttributes(ApplicationProvisioningJobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public ApplicationProvisioningJobInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * The desired attributes for the ApplicationProvisioningJobInfo objects to be returned. If not present, all attributes
     * that are coded for in the table template are returned.<br>
     * @param desiredAttributes
     * @return ApplicationProvisioningJobGetIterRequest
     */
    @Override
    public ApplicationProvisioningJobGetIterRequest withDesiredAttributes(ApplicationProvisioningJobInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.<br>
     * @param maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * The maximum number of records to return in this call.<br>
     * @param maxRecords
     * @return ApplicationProvisioningJobGetIterRequest
     */
    @Override
    public ApplicationProvisioningJobGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies which objects to return.<br>
     * A query may be used with a tag value of "0" to terminate an iteration that is in progress.<br>
     * @param query
     */
    @Override
    @Input("query")
    @Type("application-provisioning-job-info")
    @Optional
    public void setQuery(ApplicationProvisioningJobInfo query) {
        this.query = query;
    }

    @Override
    public ApplicationProvisioningJobInfo getQuery() {
        return query;
    }

    /**
     * A query that specifies which objects to return.<br>
     * A query may be used with a tag value of "0" to terminate an iteration that is in progress.<br>
     * @param query
     * @return ApplicationProvisioningJobGetIterRequest
     */
    @Override
    public ApplicationProvisioningJobGetIterRequest withQuery(ApplicationProvisioningJobInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Tag from a previous application-provisioning-job-get-iter output or the empty tag, which is the default value. If not the empty
     * tag, will continue an iteration already in progress from a previous call to application-provisioning-job-get-iter.<br>
     * @param tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Tag from a previous application-provisioning-job-get-iter output or the empty tag, which is the default value. If not the empty
     * tag, will continue an iteration already in progress from a previous call to application-provisioning-job-get-iter.<br>
     * @param tag
     * @return ApplicationProvisioningJobGetIterRequest
     */
    @Override
    public ApplicationProvisioningJobGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Equality and hashing use all four inputs, so two requests differing only in tag are
    // distinct, which matters if requests are cached or deduplicated.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ApplicationProvisioningJobGetIterRequest))
            return false;

        ApplicationProvisioningJobGetIterRequest that = (ApplicationProvisioningJobGetIterRequest) obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, that.desiredAttributes)
                .append(this.maxRecords, that.maxRecords)
                .append(this.query, that.query)
                .append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query)
                .append(this.tag).toHashCode();
    }
}
