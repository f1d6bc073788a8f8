/*
 * Models the request that fetches cluster audit log entries in batches, implementing
 * GetIterAPIRequest with AuditLogGetIterResponse as the response and AuditLogInfo as the record
 * type. A caller fills one AuditLogInfo as the query that picks entries and another as
 * desired-attributes to choose the fields returned, and may add a max-records count and a tag
 * string. The members marked @Override, including all four with-methods, come from that interface,
 * while getMaxRecords, getTag, setMaxRecords and setTag are declared only here.
 */
package com.soltevo.ontap.api.audit;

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
 * Iterator for fetching the cluster audit log entries
 */
@Api(value = "audit-log-get-iter")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class AuditLogGetIterRequest implements GetIterAPIRequest<AuditLogGetIterResponse, AuditLogInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Both desiredAttributes and query use AuditLogInfo, whose fields are all optional, so either
    // template may set any subset of entry, node, seq and timestamp.
    private AuditLogInfo desiredAttributes;
    // Null leaves the count unset; the setter's range annotation starts at 1, so zero lies outside
    // the declared range.
    private Integer maxRecords;
    private AuditLogInfo query;
    private String tag;

    @Override
    @Input(value = "desired-attributes")
    @Type(value = "audit-log-info")
    @Optional
    public void setDesiredAttributes(AuditLogInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public AuditLogInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Returns this, typed as AuditLogGetIterRequest, so chained calls keep access to the methods
    // declared only on this class.
    @Override
    public AuditLogGetIterRequest withDesiredAttributes(AuditLogInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input(value = "max-records")
    @Type(value = "integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public AuditLogGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input(value = "query")
    @Type(value = "audit-log-info")
    @Optional
    public void setQuery(AuditLogInfo query) {
        this.query = query;
    }

    @Override
    public AuditLogInfo getQuery() {
        return this.query;
    }

    @Override
    public AuditLogGetIterRequest withQuery(AuditLogInfo query) {
        this.query = query;
        return this;
    }

    @Input(value = "tag")
    @Type(value = "string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public AuditLogGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AuditLogGetIterRequest))
            return false;
        AuditLogGetIterRequest that = (AuditLogGetIterRequest) obj;
        // Compares all four inputs: query and desiredAttributes delegate to AuditLogInfo.equals,
        // and tag is compared null-safely as a string.
        return new EqualsBuilder()
            .append(desiredAttributes, that.desiredAttributes)
            .append(maxRecords, that.maxRecords)
            .append(query, that.query)
            .append(tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, so equal requests produce equal hashes.
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }

}
