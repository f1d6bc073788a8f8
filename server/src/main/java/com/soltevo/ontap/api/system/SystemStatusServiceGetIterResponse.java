/*
 * Holds the outputs of system-status-service-get-iter: a list of StatusInfo records, a next-tag
 * string and a record count. It meets the generic get-iter response contract tied to the matching
 * request and record type. Fields are filled through annotated setters or chained with-methods and
 * read back through plain getters. Equality and hashing cover all three outputs.
 */
package com.soltevo.ontap.api.system;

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

/**
 * Response of system-status-service-get-iter.
 */
@Api("system-status-service-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemStatusServiceGetIterResponse implements GetIterAPIResponse<SystemStatusServiceGetIterRequest, StatusInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set, which is not the same as empty. Equals treats a null list and an empty list
     * as different.
     */
    private List<StatusInfo> attributesList;
    private String nextTag;
    /**
     * Boxed, so an unset count is null rather than 0.
     */
    private Integer numRecords;

    @Output("attributes-list")
    @Type("status-info[]")
    @Optional
    public void setAttributesList(List<StatusInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<StatusInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Stores the caller's list itself without copying it. Later changes to that list show through
     * getAttributesList.
     */
    public SystemStatusServiceGetIterResponse withAttributesList(List<StatusInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies the records into a fresh ArrayList, so the result can grow and is detached from the
     * array. Calling with no arguments yields an empty list, while an explicit null array makes
     * Arrays.asList throw NullPointerException.
     */
    public SystemStatusServiceGetIterResponse withAttributesList(StatusInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public SystemStatusServiceGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Constraints: [0..2^32-1]
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        // The range annotation allows 0 here, whereas max-records on the request starts at 1.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * Sets only the count. Nothing ties it to the size of attributesList, so the two can disagree.
     */
    public SystemStatusServiceGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemStatusServiceGetIterResponse)) {
            return false;
        }
        SystemStatusServiceGetIterResponse other = (SystemStatusServiceGetIterResponse)obj;
        // Lists are compared with List.equals, which is order-sensitive. The same records in
        // another order make two responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, other.attributesList)
            .append(this.nextTag, other.nextTag)
            .append(this.numRecords, other.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The list's hash depends on element order and on each StatusInfo hash, so reordering the
        // list changes this value.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
