/*
 * Models one batch returned for an audit log iteration request, paired through GetIterAPIResponse
 * with AuditLogGetIterRequest and AuditLogInfo. It holds the list of entries, a next-tag string
 * and a num-records count, each set through a plain setter or a chaining with-method. The list can
 * come as an existing List, which is stored by reference, or as varargs, which are copied into a
 * new ArrayList. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.audit;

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
 * Iterator for fetching the cluster audit log entries
 */
@Api(value = "audit-log-get-iter")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class AuditLogGetIterResponse implements GetIterAPIResponse<AuditLogGetIterRequest, AuditLogInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    private List<AuditLogInfo> attributesList;
    private String nextTag;
    // num-records is the only output here without @Optional, and its declared range starts at 0,
    // so an empty batch has a valid count.
    private Integer numRecords;

    @Output(value = "attributes-list")
    @Type(value = "audit-log-info[]")
    @Optional
    public void setAttributesList(List<AuditLogInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<AuditLogInfo> getAttributesList() {
        return this.attributesList;
    }

    // Keeps the caller's list itself, so a later change made through either reference is seen by
    // both.
    public AuditLogGetIterResponse withAttributesList(List<AuditLogInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public AuditLogGetIterResponse withAttributesList(AuditLogInfo... attributesList) {
        // The ArrayList copy makes the stored list resizable and separate from the array; calling
        // with no arguments stores an empty list, while passing a null array throws
        // NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    @Output(value = "next-tag")
    @Type(value = "string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public AuditLogGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output(value = "num-records")
    @Type(value = "integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public AuditLogGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AuditLogGetIterResponse))
            return false;
        AuditLogGetIterResponse that = (AuditLogGetIterResponse) obj;
        // List equality goes element by element in order, using AuditLogInfo.equals, so the same
        // entries in another order do not match.
        return new EqualsBuilder()
            .append(attributesList, that.attributesList)
            .append(nextTag, that.nextTag)
            .append(numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }

}
